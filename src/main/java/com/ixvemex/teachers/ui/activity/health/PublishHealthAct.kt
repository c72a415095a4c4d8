/*
 * Builds or edits a health report task: the user types a title and a description, toggles three
 * flags, picks one class from a grid and picks a day, then submits everything through the
 * presenter. The text, flag and date widgets copy their values into private fields, and
 * publishHealth reads only those fields. Setup runs in a fixed order. initComponent wires the
 * listeners, builds the date picker and asks the presenter for classes. getClassesSuccess then
 * fills the grid and calls showUpdateData, which switches to edit mode when the intent carries a
 * "data" record. onSuccess returns the outcome to the caller through setResult and closes the
 * screen.
 */
package com.ixvemex.teachers.ui.activity.health

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lbb.mvplibrary.base.BaseMvpActivity
import com.tamsiree.rxkit.view.RxToast
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.ixvemex.teachers.R
import com.ixvemex.teachers.constant.Constant
import com.ixvemex.teachers.databinding.ActivityPublishHealthBinding
import com.ixvemex.teachers.mvp.contract.PublishHealthContract
import com.ixvemex.teachers.mvp.model.HealthClassMode
import com.ixvemex.teachers.mvp.model.HealthListMode
import com.ixvemex.teachers.mvp.presenter.PublishHealthPresenter
import com.ixvemex.teachers.ui.adapter.HealthClassAdapter
import java.util.Calendar
import java.util.Date

class PublishHealthAct : BaseMvpActivity<PublishHealthPresenter, ActivityPublishHealthBinding>(),
    PublishHealthContract.View {
    /**
     * Assigned only in showUpdateData when the intent holds "data"; publishHealth and onSuccess
     * read it only while isUpdate is true.
     */
    private lateinit var healthBean: HealthListMode.ResultBean
    private var isUpdate = false
    private lateinit var pvCustomTime: TimePickerView
    private val classes = mutableListOf<HealthClassMode>()
    /**
     * The adapter holds the same classes list, so adding to or flagging items in it and then
     * notifying refreshes the grid.
     */
    private val adapter by lazy { HealthClassAdapter(classes) }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_health
    }

    override fun initComponent() {
        titleBar.setTitle("任务详情")
        mBind.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the title field in step with the EditText on every edit, including the
                // setText calls in showUpdateData.
                this@PublishHealthAct.title = s?.toString() ?: ""
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@PublishHealthAct.content = s?.toString() ?: ""
                // The counter shows the current length against 200, e.g. 37 characters gives
                // "37/200"; this code only displays the limit and does not enforce it.
                mBind.tvCount.text = content.length.toString() + "/200"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        // Each flag is stored as the string "1" or "0", the form passed to the presenter and
        // compared against the record fields.
        mBind.xcCheckbox.setOnCheckedChangeListener { _, isChecked ->
            xingcheng = if (isChecked) {
                "1"
            } else {
                "0"
            }
        }
        // Toggling the checkbox from its label fires the checked-change listener above, so the
        // flag field updates too.
        mBind.xcLabel.setOnClickListener {
            mBind.xcCheckbox.isChecked = !mBind.xcCheckbox.isChecked
        }
        mBind.jkCheckbox.setOnCheckedChangeListener { _, isChecked ->
            jiankang = if (isChecked) {
                "1"
            } else {
                "0"
            }
        }
        mBind.jkLabel.setOnClickListener {
            mBind.jkCheckbox.isChecked = !mBind.jkCheckbox.isChecked
        }
        mBind.hsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            hesuan = if (isChecked) {
                "1"
            } else {
                "0"
            }
        }
        mBind.hsLabel.setOnClickListener {
            mBind.hsCheckbox.isChecked = !mBind.hsCheckbox.isChecked
        }
        mBind.rvClass.layoutManager = GridLayoutManager(this, 3)
        mBind.rvClass.adapter = adapter
        // Single selection: the previous item is unflagged, the tapped one is flagged and
        // classPosition follows it. For example, with classPosition 0, tapping 2 clears item 0,
        // sets item 2 and stores 2.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            if (this.classPosition != -1) {
                classes[this.classPosition].isSelected = false
            }
            classes[position].isSelected = true
            this.classPosition = position
            quickAdapter.notifyDataSetChanged()
        }
        // The default day is today, formatted as yyyy-MM-dd, the same format the picker callback
        // and showUpdateData use.
        publishDate = DateTimeUtil.format(Date(), "yyyy-MM-dd")
        mBind.tvDate.text = publishDate
        // The picker must exist before showUpdateData calls pvCustomTime.setDate once the classes
        // arrive.
        initTimePicker()
        mBind.rlPickTime.setOnClickListener {
            pvCustomTime.show()
        }
        mBind.tvPublish.setOnClickListener {
            this.publishHealth()
        }
        // The class list arrives later in getClassesSuccess, which finishes the setup.
        mPresenter.getAllClassOwnersClasses()
    }

    /**
     * Checks run in order (title, description, at least one flag, class); the first failure shows
     * a toast and stops the submission.
     */
    private fun publishHealth() {
        if (title.isEmpty()) {
            RxToast.normal("请输入健康上报的标题")
            return
        }
        if (content.isEmpty()) {
            RxToast.normal("请输入本次健康上报的相关描述和说明")
            return
        }
        // Rejects the submission only when all three flags are "0".
        if (xingcheng == "0" && jiankang == "0" && hesuan == "0") {
            RxToast.normal("请选择本次健康上报需要的图片")
            return
        }
        if (classPosition == -1) {
            RxToast.normal("请选择待发布到的班级")
            return
        }
        // Edit mode sends the existing record id along with the same fields as a new submission.
        if (isUpdate) {
            mPresenter.updateHealth(healthBean.id, classes[classPosition].classId, content, title, publishDate, hesuan, xingcheng, jiankang)
        } else {
            mPresenter.publishHealth(classes[classPosition].classId, content, title, publishDate, hesuan, xingcheng, jiankang)
        }
    }

    private fun showUpdateData() {
        // With no "data" extra this returns early, so isUpdate stays false and the screen remains
        // in create mode.
        healthBean = intent?.getParcelableExtra<HealthListMode.ResultBean>("data") ?: return
        isUpdate = true
        mBind.etTitle.setText(healthBean.title)
        mBind.etContent.setText(healthBean.remark)
        mBind.xcCheckbox.isChecked = healthBean.xingcheng == "1"
        mBind.jkCheckbox.isChecked = healthBean.jiankang == "1"
        mBind.hsCheckbox.isChecked = healthBean.hesuan == "1"
        // getClassesSuccess already flagged index 0, so a match clears that item first; if no
        // classId matches, index 0 stays selected.
        val size = classes.size
        if (size > 0) {
            for (index in 0 until size) {
                if (healthBean.classId == classes[index].classId) {
                    if (classPosition != -1) {
                        classes[classPosition].isSelected = false
                        adapter.notifyItemChanged(classPosition)
                    }
                    classPosition = index
                    classes[index].isSelected = true
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        }
        publishDate = healthBean.submitTime
        mBind.tvDate.text = publishDate
        // Splits the stored day into year, month and day and converts the month to Calendar's
        // zero-based month, so "03" becomes 2. A part that is not a number throws
        // NumberFormatException.
        val splitDate = publishDate.split("-")
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, splitDate[0].toInt())
            set(Calendar.MONTH, splitDate[1].toInt() - 1)
            set(Calendar.DAY_OF_MONTH, splitDate[2].toInt())
        }
        pvCustomTime.setDate(calendar)
    }

    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        // The selectable range starts at the current moment, so earlier days cannot be picked; the
        // end of the range is fixed.
        val endDate = Calendar.getInstance().apply {
            set(2072, Calendar.DECEMBER, 31)
        }
        //时间选择器
        pvCustomTime = TimePickerBuilder(this) { date, _ ->
            publishDate = DateTimeUtil.format(date, "yyyy-MM-dd")
            mBind.tvDate.text = publishDate
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setDate(selectedDate)
            .setRangDate(selectedDate, endDate)
            .isAlphaGradient(true)
            .build()

    }

    private var title = ""
    private var content = ""
    private var publishDate = ""
    private var xingcheng = "1"
    private var jiankang = "1"
    private var hesuan = "1"
    /**
     * -1 means no class is selected; publishHealth refuses to submit in that state.
     */
    private var classPosition = -1

    /**
     * Reports the mode under Constant.ISUPDATE. In edit mode it also copies the current field
     * values and the chosen class into healthBean and returns that record as "data".
     */
    override fun onSuccess() {
        val intent = Intent()
        intent.putExtra(Constant.ISUPDATE, isUpdate)
        if (isUpdate) {
            val result = healthBean.apply {
                title = this@PublishHealthAct.title
                remark = this@PublishHealthAct.content
                xingcheng = this@PublishHealthAct.xingcheng
                jiankang = this@PublishHealthAct.jiankang
                hesuan = this@PublishHealthAct.hesuan
                classId = classes[classPosition].classId
                className = classes[classPosition].className
                submitTime = this@PublishHealthAct.publishDate
            }
            intent.putExtra("data", result)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getClassesSuccess(classes: List<HealthClassMode>) {
        if (classes.isNotEmpty()) {
            // Preselects the first class, so create mode starts with a valid choice.
            classes[0].isSelected = true
            classPosition = 0
        }
        this@PublishHealthAct.classes.addAll(classes)
        adapter.notifyDataSetChanged()
        // Runs after the classes are added, so the record's classId can be matched against the
        // list.
        this.showUpdateData()
    }

    override fun onFailure(msg: String) {
        // Presenter failures are shown to the user as a toast message.
        toastShow(msg)
    }


}
