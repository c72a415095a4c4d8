/*
 * Shows classes in a horizontal card gallery and, below it, the timed entries of the selected
 * class, with an edit mode for adding, opening and deleting entries. onResume asks the presenter
 * for the list, Success refills the gallery and shows the entries for selectorItem, and scrolling
 * the gallery moves selectorItem and swaps the lower list. A delete goes through a confirm dialog
 * to the presenter, and its DetSuccess callback removes the row and lowers the class's
 * classModelNum. setAdapter runs in initComponent before any of these callbacks, since the
 * handlers use mAdapter and timeAdapter with !!.
 */
package com.ixvemex.teachers.ui.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lbb.mvplibrary.base.BaseMvpActivity
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.interfaces.OnDoIntListener
import com.tamsiree.rxkit.view.RxToast
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel
import com.tamsiree.rxui.view.tcardgralleryview.CardScaleHelper
import com.ixvemex.teachers.R
import com.ixvemex.teachers.databinding.ActivityHaveClassBinding
import com.ixvemex.teachers.mvp.contract.CardConfigContract
import com.ixvemex.teachers.mvp.model.NotDisMode
import com.ixvemex.teachers.mvp.presenter.CardConfigPresenter
import com.ixvemex.teachers.ui.adapter.DisTimeAdapter
import com.ixvemex.teachers.ui.adapter.DisableAdapter
import com.ixvemex.teachers.utils.DialogUtils

class HaveClassActivity:BaseMvpActivity<CardConfigPresenter, ActivityHaveClassBinding>(), CardConfigContract.View{


    var timeAdapter:DisTimeAdapter?=null
    /**
     * Index into mAdapter.data of the class whose entries are shown; the add, item-click and
     * delete handlers all read it.
     */
    var selectorItem=0
    /**
     * 是否可编辑
     */
    var isEdit=false
    var mAdapter: DisableAdapter? = null
    var mlist= mutableListOf<NotDisMode>()
    var timelist = mutableListOf<NotDisMode.CardRemainConfigDtoListBean>()
    override fun initComponent() {
        val titleBinding=mBind.includeTitle
        titleBinding.tvCancel.setOnClickListener { finish() }
        titleBinding.tvTitle.visibility=View.VISIBLE
        titleBinding.tvTitle.text="上课模式"
        titleBinding.btnRelase.text="编辑"
        // Each press flips isEdit. linearAdd is visible only while editing, the button reads 编辑 or
        // 完成 to match, and timeAdapter is given the new state every time.
        titleBinding.btnRelase.setOnClickListener {
            if(isEdit){
                isEdit=false
                mBind.linearAdd.visibility=View.GONE
                titleBinding.btnRelase.text="编辑"
            }else{
                isEdit=true
                mBind.linearAdd.visibility=View.VISIBLE
                titleBinding.btnRelase.text="完成"
            }
            timeAdapter?.setEdit(isEdit)
        }
        setAdapter()
        val mCardScaleHelper = CardScaleHelper()
        mCardScaleHelper.currentItemPos = 0
        // The helper calls back with the index of the centred card. Scrolling to the third card
        // gives 2, which becomes selectorItem and loads that class's entries into the lower list.
        mCardScaleHelper.attachToRecyclerView(mBind.tcardGallview, object : OnDoIntListener {
            override fun doSomething(intValue: Int) {
                mAdapter!!.data.size
                selectorItem=intValue
                timeAdapter!!.setNewData(mAdapter!!.data[intValue].cardRemainConfigDtoList)
            }
        })

        mBind.linearAdd.setOnClickListener {
            // Without this guard, data[selectorItem] would throw on an empty gallery.
            if(mAdapter!!.data.size<=0){
                RxToast.normal("暂无可禁用的班级")
                return@setOnClickListener
            }
            // A class may hold at most 15 entries. At 15 or more a dialog is shown instead of the
            // add screen.
            if(mAdapter!!.data[selectorItem].cardRemainConfigDtoList.size>=15){
                DialogUtils.quietTimeLimitDialog(mContext).show()
            }else{
                val bundle =Bundle()
                // The whole selected class goes to QuietTimeAddActivity as a Serializable under
                // "NotDisMode".
                bundle.putSerializable("NotDisMode",mAdapter!!.data[selectorItem])
                RxActivityTool.skipActivity(mContext, QuietTimeAddActivity::class.java, bundle)
            }
        }

    }

    override fun isVisibleTitle(): Boolean =false

    override fun getLayoutId(): Int =R.layout.activity_have_class

     fun setAdapter() {
        mBind.tcardGallview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = DisableAdapter(R.layout.item_disables,mlist)
        mBind.tcardGallview.adapter = mAdapter

        //recycerview
        mBind.mRecycerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
         timeAdapter = DisTimeAdapter(R.layout.item_distime,timelist)
        mBind.mRecycerView.adapter = timeAdapter
        // Taps open an entry only in edit mode and do nothing otherwise. They reach the same
        // screen as the add button, with the tapped entry also passed under "cardConfig".
        timeAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(isEdit){
                val bundle =Bundle()
                bundle.putSerializable("NotDisMode",mAdapter!!.data[selectorItem])
                bundle.putSerializable("cardConfig",mAdapter!!.data[selectorItem].cardRemainConfigDtoList[position])
                RxActivityTool.skipActivity(mContext, QuietTimeAddActivity::class.java, bundle)
            }
        }

        timeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_del->{
                    /**
                     * 删除
                     */
                    val remainConfigId = timeAdapter!!.data[position].remainConfigId
                    val classid = mAdapter!!.data[selectorItem].classId
                    // position is passed through the presenter and comes back in DetSuccess, so
                    // the right row is removed locally.
                    deleteCircleDialog(remainConfigId,classid,position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes entries saved in QuietTimeAddActivity show up on return.
        mPresenter.listNotDisturbTime()
    }
    override fun Success(response: MutableList<NotDisMode>?) {
  // A null response leaves both lists as they were.
  response?.let {
      mlist.clear()
      timelist.clear()
      mlist.addAll(it)
      mAdapter!!.setNewData(mlist)
      // selectorItem survives reloads. If the list shrank, for example index 2 with only 2
      // classes, it moves to the last class, where the gallery now ends.
      if (selectorItem >= it.size) selectorItem = maxOf(it.size - 1, 0)
      // getOrNull covers an empty response: selectorItem is set to 0, so the lower list gets null.
      timeAdapter!!.setNewData(it.getOrNull(selectorItem)?.cardRemainConfigDtoList)
  }

    }

    override fun Success() {
    }

    /**
     * Updates the screen without reloading. The row at position is removed, and the selected
     * class's classModelNum goes down by one, for example from 3 to 2, redrawing only that card.
     */
    override fun DetSuccess(position: Int) {
        timeAdapter!!.data.removeAt(position)
        timeAdapter!!.notifyItemRemoved(position)
        mAdapter!!.data[selectorItem].classModelNum=mAdapter!!.data[selectorItem].classModelNum-1
        mAdapter!!.notifyItemChanged(selectorItem)
    }

    override fun Fail(msg: String?) {
        RxToast.normal("$msg")
    }


    /**
     * 删除的提示
     */
      private fun deleteCircleDialog(remainConfigId: String, classid: String,position: Int) {
        val rxDialogSureCancel = RxDialogSureCancel(mContext)

        rxDialogSureCancel.titleView.setTextColor(resources.getColor(R.color.black))
        rxDialogSureCancel.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        rxDialogSureCancel.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rxDialogSureCancel.setContent("是否删除该上课模式？")
        // The dialog closes as soon as the request is sent. The row disappears only when
        // DetSuccess arrives, and a failure only shows a toast through Fail.
        rxDialogSureCancel.setSureListener {
            mPresenter.deleteNotDisturbTime(remainConfigId,classid,position)
            rxDialogSureCancel.cancel()
        }
        rxDialogSureCancel.setCancelListener { rxDialogSureCancel.cancel() }
        rxDialogSureCancel.show()
    }
}
