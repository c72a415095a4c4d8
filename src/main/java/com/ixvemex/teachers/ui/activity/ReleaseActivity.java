/*
 * This screen composes a post made of text, some images and a set of target classes, then sends it
 * through the presenter. The "type" intent extra read in initComponent sets the text limit and the
 * image limit: 280 characters and 1 image for "ClassInfo", otherwise 500 and 9. Picked images come
 * back in onActivityResult as compressed paths in mSelectList. Chosen classes come back from
 * ReleaseClassActivity into Mydata. ReleaseDynamic checks the input and then either posts at once
 * or uploads the images first; ImgSuccess turns the upload result into Imgurl and posts, and
 * success closes the screen with RESULT_OK.
 */
package com.ixvemex.teachers.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lbb.mvplibrary.base.BaseMvpActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.bean.ClassResBean;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.databinding.ActivityReleaseBinding;
import com.ixvemex.teachers.mvp.contract.ReleaseContract;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;
import com.ixvemex.teachers.mvp.presenter.ReleasePresenter;
import com.ixvemex.teachers.ui.adapter.NineGridAdapter;
import com.ixvemex.teachers.utils.ButtonUtils;
import com.ixvemex.teachers.utils.EdputUtils;
import com.ixvemex.teachers.utils.GlideEngine;
import com.ixvemex.teachers.utils.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReleaseActivity extends BaseMvpActivity<ReleasePresenter, ActivityReleaseBinding> implements ReleaseContract.View {
    /**
     * Request code for ReleaseClassActivity, matched in onActivityResult to tell its result apart
     * from the picture picker's.
     */
    private int classRequestCode=100;
    /**
     * Maximum number of images, 1 in ClassInfo mode and 9 otherwise; used as the adapter's max
     * size and as the picker's maxSelectNum.
     */
    int picNumber;
    private  int Two=2;
    NineGridAdapter adapter;
    /**
     * Compressed file paths that NineGridAdapter shows; in 9-image mode the list may end with an
     * empty-string entry.
     */
    List<String> mSelectList=new ArrayList<>();
    /**
     * Picker result handed back to the picker as selectionData, so the previous picks start out
     * selected; replaced on every picker result.
     */
    List<LocalMedia> selectList=new ArrayList<>();
    String type;
    /**
     * Classes returned by ReleaseClassActivity; stays null until that screen first returns
     * RESULT_OK.
     */
    List<RelaseClassMode> Mydata;
    /**
     * Access URLs from the most recent image upload, rebuilt in ImgSuccess.
     */
    List<String> Imgurl=new ArrayList<>();

    @Override
    public void initComponent() {
        // A missing extra or any value other than "ClassInfo" takes the 9-image, 500-character
        // branch.
        type=getIntent().getStringExtra("type");
        if (type!=null&&type.equals("ClassInfo")){
            picNumber=1;
            mBind.tvNumberWord.setText("0/280");
            mBind.edReleaseCon.setFilters(new InputFilter[]{new InputFilter.LengthFilter(280)});
        }else {
            picNumber=9;
            mBind.tvNumberWord.setText("0/500");
            mBind.edReleaseCon.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

        }
        mBind.rvRelase.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter shares mSelectList, so the changes made in onActivityResult appear only
        // after notifyDataSetChanged.
        adapter=new NineGridAdapter(this,mSelectList,mBind.rvRelase);
        adapter.setMaxSize(picNumber);
        mBind.rvRelase.setAdapter(adapter);
        adapter.setOnAddPicturesListener(() -> pickImage());
        mBind.includeTitle.tvCancel.setOnClickListener(view -> finish());
        mBind.includeTitle.btnRelase.setOnClickListener(view -> {
            // ReleaseDynamic runs only when isDoubleClick returns false, so a rapid second tap
            // does not send again.
            if (!ButtonUtils.isDoubleClick()) {
                ReleaseDynamic();
            }
        });
        if (type!=null&&type.equals("ClassInfo")){
            // The counter limit must match the LengthFilter set above, or the counter label and
            // the real cap would disagree.
            EdputUtils.addLengthCounter(mBind.edReleaseCon,mBind.tvNumberWord,280);  //班级信息编辑监听
        }else {
            EdputUtils.addLengthCounter(mBind.edReleaseCon,mBind.tvNumberWord,500);  //公告信息编辑监听
        }
        mBind.rvSelectorClass.setOnClickListener(view -> {
            // The result arrives in onActivityResult under classRequestCode.
            RxActivityTool.skipActivityForResult(this,ReleaseClassActivity.class,classRequestCode);
        });
    }
    /**
     * Asks for storage-read and camera permission together and opens the gallery only when all of
     * them are granted.
     */
    private void pickImage() {
        XXPermissions.with(this)
                .permission(new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // If only some permissions are granted, nothing opens and no message is
                        // shown.
                        if (all) {
                            PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .maxSelectNum(picNumber)
                                    //最大图片选择数量
                                    .selectionData(selectList)
                                    .forResult(PictureConfig.CHOOSE_REQUEST);

                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // Only a permanent denial leads to PermissionUtil with the denied list; an
                        // ordinary denial is ignored.
                        if (never) {
                            PermissionUtil.startPermissionActivity(mContext, permissions, getString(R.string.device_was_denied));
                        }
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==PictureConfig.CHOOSE_REQUEST){
            if (resultCode==RESULT_OK){
                // The list is rebuilt from the returned selection rather than added to.
                mSelectList.clear();
                selectList=PictureSelector.obtainMultipleResult(data);
                if (selectList.size()>0){
                    for (int i = 0; i <selectList.size(); i++) {
                        LocalMedia localMedia=selectList.get(i);
                        if (localMedia!=null){
                            // Only compressed items are kept, stored by their compressed path. For
                            // example, if 3 are picked and 2 are compressed, mSelectList gets 2
                            // paths.
                            if (localMedia.isCompressed()){
                                mSelectList.add(localMedia.getCompressPath());
                            }
                        }
                    }
                }
                // In 9-image mode an empty string is appended while there is room. For example, 4
                // paths become 5 entries with "" last. ReleaseDynamic treats "" in the first slot
                // as no pictures. In 1-image mode nothing is appended.
                if (picNumber ==9 && mSelectList.size() < picNumber) {
                    mSelectList.add("");
                }
                adapter.notifyDataSetChanged();
            }
        }else if (requestCode==classRequestCode){
            if (resultCode==RESULT_OK){
                // Mydata is replaced even by an empty list, but the label is updated only when at
                // least one class came back.
                Mydata= (List<RelaseClassMode>) data.getExtras().getSerializable("ClassData");
                if ( Mydata!=null&& Mydata.size()>0){
                    mBind.tvClassName.setText("已选择"+Mydata.size()+"个班级");
                }
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }
    @Override
    protected boolean isVisibleTitle() {
        return false;
    }
    @Override
    public void success(String s) {
        RxToast.showToast(getString(R.string.t_release_success));
        // RESULT_OK tells the caller that the post went through.
        this.setResult(RESULT_OK);
        finish();
    }
    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);
    }
    @Override
    public void ImgSuccess(List<FileLoadBean> data) {
        Imgurl.clear();
        for (int i = 0; i < data.size(); i++) {
            Imgurl.add( data.get(i).getAccessUrl());
        }
        if (type!=null&&type.equals("ClassInfo")){
            // ClassInfo posts require at least one image URL; otherwise the user is asked for a
            // picture and nothing is sent.
            if (Imgurl.size()>0){
                mPresenter.requestClass(mBind.edReleaseCon.getText().toString(),Imgurl,ClassTeacherList());//班级信息
            }else {
                RxToast.showToast(getString(R.string.t_release_pic));
            }
        }else {
            mPresenter.setRelease(Constant.clientUserType,mBind.edReleaseCon.getText().toString(),Imgurl,ClassList());//公告信息

        }
    }

    /**
     * 班级选中筛选
     */

    private List<ClassResBean.ClassBean> ClassList(){
       List<ClassResBean.ClassBean> classes=new ArrayList<>();
       if (Mydata!=null){
           for (int i=0;i<Mydata.size();i++){
               ClassResBean.ClassBean mode=new ClassResBean.ClassBean();
               mode.setClassId(Mydata.get(i).getClassId());
               mode.setStudentId(Mydata.get(i).getStudentId());
               mode.setClassName(Mydata.get(i).getClassName());
               classes.add(mode);
           }
       }
        return classes;
    }
    /**
     * Same source as ClassList but only the class ids, which is the form requestClass takes.
     */
    private List<String> ClassTeacherList(){
        List<String> classIds=new ArrayList<>();
        if (Mydata!=null){
            for (int i=0;i<Mydata.size();i++){
                classIds.add(Mydata.get(i).getClassId());
            }
        }
        return classIds;
    }
    /**
     * 提交参数上传服务器
     */
    private void ReleaseDynamic(){
        if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString())){
            RxToast.showToast(getString(R.string.t_release_no));
            return;
        }
        if (ClassList().size()==0){
            RxToast.showToast(getString(R.string.t_release_class));
            return;
        }
         // The case of no pictures: the list is empty, or its first entry is the "" placeholder
         // added in onActivityResult.
         if (mSelectList.size()==0||TextUtils.isEmpty(mSelectList.get(0))) {//没有图片
                if (type!=null&&type.equals("ClassInfo")){
                    // In ClassInfo mode, URLs left in Imgurl from an earlier upload are reused;
                    // with none, the user is asked for a picture.
                    if (Imgurl.size()>0){
                        mPresenter.requestClass(mBind.edReleaseCon.getText().toString(),Imgurl,ClassTeacherList());//班级信息
                    }else {
                        RxToast.showToast(getString(R.string.t_release_pic));
                    }
                }else {
                    // Posts announcement text with a null image list when there are no pictures.
                    mPresenter.setRelease(Constant.clientUserType,mBind.edReleaseCon.getText().toString(), null,ClassList());//公告信息
                }

        }else {
            // Passes mSelectList as it stands to the upload; the post continues in ImgSuccess once
            // the upload returns.
            mPresenter.setPicUrl(mSelectList);         //上传图片

        }
    }
    /**
     * Drops the picker entry at the given index so the preselection stays in step with the grid;
     * an index at or past the end is ignored.
     */
    public void remove(int index) {
        if (selectList != null && index < selectList.size()) {
            selectList.remove(index);
        }
    }
    /**
     * Compresses the non-empty paths one at a time. Each Task runs Luban on one file, and its
     * onSuccess records the output path in newList and posts the next queued task, so each
     * compression starts only after the previous one has finished.
     */
    private void compressMore(List<String> path) {
        final LinkedList<Runnable> taskList = new LinkedList<>();
        final ArrayList<String> newList = new ArrayList<>();
        // The Handler is bound to the looper of the thread that calls this method.
        final Handler handler = new Handler();
        for (String item : path) {
            if (!item.equals("")) {
                class Task implements Runnable {
                    String path;
                    Task(String path) {
                        this.path = path;
                    }

                    @Override
                    public void run() {
                        Luban.with(mContext).load(new File(path)).
                                setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        newList.add(file.getPath());
                                        // The chain ends when the queue is empty; onError posts
                                        // nothing, so any remaining tasks are not run.
                                        if (!taskList.isEmpty()) {
                                            Runnable run = taskList.pop();
                                            handler.post(run);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                }).launch();
                    }
                }
                taskList.add(new Task(item));
            }
        }
        // Only the first task is started here; every later one is started from the previous task's
        // onSuccess.
        handler.post(taskList.pop());
    }

}
