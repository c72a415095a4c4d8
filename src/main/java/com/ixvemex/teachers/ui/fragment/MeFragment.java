/*
 * Shows the signed-in teacher's profile page and sends its entries to other screens. Each onResume
 * asks MePresenter for teacher info. Success keeps the reply in mode, fills in the name, code and
 * avatar, toggles the thermometry entry and sets the role label, and it caches class id and course
 * in SPUtils only while no course is stored yet. The attendance, health and thermometry entries
 * read mode through ClassList, so before any Success they only show a refusal toast. EventBus
 * registration in initComponent and removal in onDestroy let other screens push avatar and name
 * updates while the fragment is alive.
 */
package com.ixvemex.teachers.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lbb.mvplibrary.base.BaseMvpFragment;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassSelectorBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.FragmentMeBinding;
import com.ixvemex.teachers.event.CommonEvent;
import com.ixvemex.teachers.mvp.contract.MeContract;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.presenter.MePresenter;
import com.ixvemex.teachers.ui.activity.AttendanceActivity;
import com.ixvemex.teachers.ui.activity.HaveClassActivity;
import com.ixvemex.teachers.ui.activity.HelpFeedbackActivity;
import com.ixvemex.teachers.ui.activity.HomeWorkActivity;
import com.ixvemex.teachers.ui.activity.LoginActivity;
import com.ixvemex.teachers.ui.activity.MyDynamicActivity;
import com.ixvemex.teachers.ui.activity.PersonalActivity;
import com.ixvemex.teachers.ui.activity.ScanCodeActivity;
import com.ixvemex.teachers.ui.activity.SettingActivity;
import com.ixvemex.teachers.ui.activity.TeachClassaActivity;
import com.ixvemex.teachers.ui.activity.health.HealthListAct;
import com.ixvemex.teachers.ui.activity.thermometry.CwreportActicity;
import com.ixvemex.teachers.utils.PermissionUtil;
import com.ixvemex.teachers.utils.PhotoUtils;
import com.ixvemex.teachers.utils.SPUtils;
import com.ixvemex.teachers.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseMvpFragment<MePresenter, FragmentMeBinding> implements MeContract.View {
    /**
     * Last teacher info passed to Success; it stays null until the first reply, and ClassList
     * treats that as having no classes.
     */
    TeacherinfoMode mode;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initComponent() {
        // The guard stops a repeated initComponent call from registering the same subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        mBind.rePerson.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, PersonalActivity.class));
        mBind.cradSetting.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, SettingActivity.class));
        mBind.reletiveCewen.setOnClickListener(view -> {
            // ClassList is rebuilt from mode on every click, so the check uses the latest Success;
            // an empty list means no class has the head-teacher course.
            if (ClassList().size() > 0) {
                //测温
                Bundle bundle = new Bundle();
                // The list is built a second time here and put under the "mode" key; ArrayList is
                // Serializable, which putSerializable needs.
                bundle.putSerializable("mode", ClassList());
                RxActivityTool.skipActivity(mContext, CwreportActicity.class, bundle);
            } else {
                RxToast.normal("您不是班主任，无法查看测温报告");
            }
        });
        //禁言
        mBind.reletiveDisable.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, HaveClassActivity.class);
        });

        //班级圈
        mBind.cardFamliy.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, TeachClassaActivity.class);

        });
        //体检
        mBind.relativeHealth.setOnClickListener(view -> {
            if (ClassList().size() > 0) {
                // Unlike the thermometry and attendance entries, this one only checks the list and
                // passes nothing to the next screen.
                RxActivityTool.skipActivity(mContext, HealthListAct.class);
            } else {
                RxToast.normal("您不是班主任，无法使用此功能");
            }

        });

        //考勤
        mBind.reletiveAttendance.setOnClickListener(view -> {
                if (ClassList().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mode", ClassList());
                    RxActivityTool.skipActivity(mContext, AttendanceActivity.class, bundle);
                } else {
                    RxToast.normal("您不是班主任，无法查看班级考勤");
                }

        });
        //二维码
        mBind.imgZxing.setOnClickListener(view -> XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; with
                        // CAMERA the only one asked for, the scanner opens once the camera is
                        // allowed.
                        if (all) {
                            RxActivityTool.skipActivity(mContext, ScanCodeActivity.class);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true only for a permanent denial, and then the denied list and
                        // a message go to PermissionUtil; a one-time denial does nothing, so the
                        // next tap asks again.
                        if (never) {
                            PermissionUtil.startPermissionActivity(mContext, permissions, "拍摄照片和录制视频权限被拒绝");
                        }
                    }
                }));
        //我的动态
        mBind.reletiveMyDt.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, MyDynamicActivity.class));
        //帮助与反馈
        mBind.reHelp.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, HelpFeedbackActivity.class));

        //家庭作业
        mBind.reletiveHomework.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, HomeWorkActivity.class));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initComponent; without it EventBus would keep a reference
        // to the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);

    }

    /**
     * The Object parameter makes this receive every posted event type, and MAIN mode runs it on
     * the UI thread so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Object event) {
        // An "http" string is the new avatar's address, which is loaded at once.
        if (event instanceof String) {
            if (((String) event).startsWith("http")) {
                PhotoUtils.loadImage(mContext, (String) event, mBind.imgPhoto, 10, "#ffffff", 2);
            }
        } else if (event instanceof CommonEvent) {
            CommonEvent commonEvent = (CommonEvent) event;
            switch (commonEvent.type) {
                // Only type 1 is handled, and its content replaces the shown user name; other
                // types are ignored.
                case 1:
                    mBind.tvUserName.setText(commonEvent.content);
                    break;
            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on each resume picks up profile changes made on other screens.
        mPresenter.requestTeacherInfo();
    }

    @Override
    public void Success(TeacherinfoMode data) {
        // Stored before the views change so the click handlers' ClassList calls see this reply.
        mode = data;
        mBind.tvUserName.setText(data.getUserName());
        mBind.tvQQ.setText(data.getExueCode());
        if (!TextUtils.isEmpty(data.getUserName())) {
            // Empty names are not cached, so an earlier NICKNAME survives a reply without one.
            SPUtils.put("NICKNAME", data.getUserName());
        }
        PhotoUtils.loadImage(mContext, data.getImage(), mBind.imgPhoto, 10, "#ffffff", 2);
        String username = (String) SPUtils.get(Constant.USERNAME, "");
        // index stays 0 when no course matches, so the first class is the default; e.g. with
        // courses [班主任, 数学] and a username containing 数学, index becomes 1.
        int index = 0;
        boolean cewen = false;
        if (data.getClassBaseInfo() != null && data.getClassBaseInfo().size() > 0) {
            for (int i = 0; i < data.getClassBaseInfo().size(); i++) {
                // Any class examined with a thermometer shows the entry; it is hidden only while
                // none of them has one.
                if (data.getClassBaseInfo().get(i).getFactory().equals("6") || data.getClassBaseInfo().get(i).getFactory().equals("8")||  data.getClassBaseInfo().get(i).getFactory().equals("9") ) {
                    cewen = true;
                    mBind.reletiveCewen.setVisibility(View.VISIBLE);

                }else if (!cewen) {
                    mBind.reletiveCewen.setVisibility(View.GONE);
                }
                // The loop ends at the first class whose course occurs as a substring of the
                // stored username, so classes after it are not checked for the thermometry entry;
                // a null or empty class list leaves that entry's visibility unchanged.
                if (username.contains(data.getClassBaseInfo().get(i).getCourse())) {
                    index = i;
                    break;
                }
            }
            // A stored course wins over the one found here, so the role label and cached class
            // stay as first chosen until COURSE is cleared; only this empty case writes the cache.
            if (StringUtils.isStrEmpty((String) SPUtils.get(Constant.COURSE, ""))) {
                mBind.tvRole.setText(data.getClassBaseInfo().get(index).getCourse() + "老师");
                setCache(data.getClassBaseInfo().get(index));
            } else {
                mBind.tvRole.setText((String) SPUtils.get(Constant.COURSE, "") + "老师");

            }
        }


    }

    @Override
    public void Fail() {
        // Any failure of the info request is treated as a failed account check and leads to the
        // login screen.
        RxToast.showToast("账号验证失败");
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
    }

    private void setCache(TeacherinfoMode.ClassBaseInfoBean data) {
        // Both keys are written together so CLASSID matches the COURSE whose presence blocks later
        // writes from Success.
        SPUtils.put(Constant.CLASSID, data.getClassId());
        SPUtils.put(Constant.COURSE, data.getCourse());
    }

    /**
     * Builds a new list on each call with one entry per class whose course is exactly 班主任, copying
     * only id and name; e.g. three classes with one such course give size 1, and a null mode or
     * class list gives an empty list.
     */
    private ArrayList<ClassSelectorBean> ClassList() {
        ArrayList<ClassSelectorBean> data = new ArrayList<>();
        if (null != mode && null != mode.getClassBaseInfo()) {
            for (int i = 0; i < mode.getClassBaseInfo().size(); i++) {
                if (mode.getClassBaseInfo().get(i).getCourse().equals("班主任")) {
                    ClassSelectorBean classSelectorBean = new ClassSelectorBean();
                    classSelectorBean.setClassId(mode.getClassBaseInfo().get(i).getClassId());
                    classSelectorBean.setClassname(mode.getClassBaseInfo().get(i).getClassName());
                    data.add(classSelectorBean);
                }

            }
        }
        return data;
    }

}
