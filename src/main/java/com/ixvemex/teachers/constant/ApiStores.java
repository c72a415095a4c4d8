/*
 * Declares the Retrofit service: a Retrofit instance turns each method into an HTTP call to the
 * absolute ApiPart address in its annotation. All but four methods POST a RequestBody built by the
 * caller and return an RxJava Observable of BasicResponse wrapping the expected model. Callers
 * build the body, subscribe, and read the data from the wrapper. Retrofit's Rx Observables are
 * cold: nothing is sent until subscription, and each subscription sends a fresh request. The four
 * exceptions are upload and batchUpload, which send multipart parts, and getQcodeByMessage and
 * listNotDisturbTime, which use GET. loginOut also passes an Authorization header.
 */
package com.ixvemex.teachers.constant;

import com.lbb.mvplibrary.retrofit.BasicResponse;
import com.ixvemex.teachers.bean.FileLoadBean;
import com.ixvemex.teachers.bean.SpaceListBean;
import com.ixvemex.teachers.mvp.model.AddMode;
import com.ixvemex.teachers.mvp.model.AttendanceMode;
import com.ixvemex.teachers.mvp.model.BaseMode;
import com.ixvemex.teachers.mvp.model.ClassNoticeMode;
import com.ixvemex.teachers.mvp.model.CwreporClassMode;
import com.ixvemex.teachers.mvp.model.DynamicMode;
import com.ixvemex.teachers.mvp.model.DynamicPicMode;
import com.ixvemex.teachers.mvp.model.FamilyInfoMode;
import com.ixvemex.teachers.mvp.model.HealthClassMode;
import com.ixvemex.teachers.mvp.model.HealthListMode;
import com.ixvemex.teachers.mvp.model.HomeWorkMode;
import com.ixvemex.teachers.mvp.model.LoginMode;
import com.ixvemex.teachers.mvp.model.MessageNumberMode;
import com.ixvemex.teachers.mvp.model.NotDisMode;
import com.ixvemex.teachers.mvp.model.ReadDeatilMode;
import com.ixvemex.teachers.mvp.model.RelaseClassMode;
import com.ixvemex.teachers.mvp.model.RuleByDayMode;
import com.ixvemex.teachers.mvp.model.SchoolNotiveMode;
import com.ixvemex.teachers.mvp.model.StalisitcsMode;
import com.ixvemex.teachers.mvp.model.SystemMessageMode;
import com.ixvemex.teachers.mvp.model.TeacherinfoMode;
import com.ixvemex.teachers.mvp.model.TemperatueReportMode;
import com.ixvemex.teachers.mvp.model.TemperatureMessageMode;
import com.ixvemex.teachers.mvp.model.VersionMode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Description：数据请求接口类
 */
public interface ApiStores {


    /**
     * 教师登录结果
     *
     * @param request
     * @return
     */
    @POST(ApiPart.Login)
    Observable<BasicResponse<LoginMode>> getLogin(@Body RequestBody request);



    /**
     * 发送验证码
     *
     * @param request
     * @return
     */
    @POST(ApiPart.SendCode)
    Observable<BasicResponse<LoginMode>> SendCode(@Body RequestBody request);


    /**
     * 忘记密码修改
     *
     * @param request
     * @return
     */
    @POST(ApiPart.RetrievePassword)
    Observable<BasicResponse<LoginMode>> RetrievePassword(@Body RequestBody request);


    /**
     * 修改密码
     *
     * @param request
     * @return
     */
    @POST(ApiPart.ChangePassword)
    Observable<BasicResponse<LoginMode>> ChangePassword(@Body RequestBody request);

    /**
     * 检查版本
     *
     * @param request
     * @return
     */
    @POST(ApiPart.checkVersion)
    Observable<BasicResponse<VersionMode>> checkVersion(@Body RequestBody request);


    /**
     * 查询所有的作业信息
     *
     * @param request
     * @return
     */
    @POST(ApiPart.listHomework)
    Observable<BasicResponse<HomeWorkMode>> listHomework(@Body RequestBody request);


    /**
     * 教师查询系统消息公告
     *
     * @param request
     * @return
     */
    @POST(ApiPart.clientMessage)
    Observable<BasicResponse<SystemMessageMode>> clientMessage(@Body RequestBody request);


    /**
     * 班级发布新的作业
     *
     * @param request
     * @return
     */
    @POST(ApiPart.publishHomeWork)
    Observable<BasicResponse<Object>> publishHomeWork(@Body RequestBody request);

    //发布班级动态
    @POST(ApiPart.userDynamic)
    Observable<BasicResponse<BaseMode>> userDynamic(@Body RequestBody request);


    //获取老师班级列表
    @POST(ApiPart.getChildrenClassList)
    Observable<BasicResponse<List<RelaseClassMode>>> getChildrenClassList(@Body RequestBody request);


    /**
     * 上传单个文件
     * @param file 要上传的文件
     * @return
     */
    @Multipart
    @POST(ApiPart.upload)
     Observable<BasicResponse<FileLoadBean>> upload(@Part MultipartBody.Part file);

    /**
     * 上传多个文件
     * @param filemap 要上传的文件件集合
     * @return
     */
    @POST(ApiPart.batchUpload)
    @Multipart
    Observable<BasicResponse<List<FileLoadBean>>> batchUpload(@PartMap Map<String, RequestBody> filemap);

    /** 获取所有的班级动态
     * @param request
     * @return
     */
    @POST(ApiPart.getDynamic)
    Observable<BasicResponse<SpaceListBean>> getDynamic(@Body RequestBody request);

    //动态的点赞
    @POST(ApiPart.likeDynamic)
    Observable<BasicResponse<BaseMode>> likeDynamic(@Body RequestBody request);

    //删除班级动态

    @POST(ApiPart.deleteDynamic)
    Observable<BasicResponse<BaseMode>> deleteDynamic(@Body RequestBody request);



    //发表评论

    @POST(ApiPart.addComment)
    Observable<BasicResponse<String>> addComment(@Body RequestBody request);


    //删除评论

    @POST(ApiPart.deleteCommentById)
    Observable<BasicResponse<BaseMode>> deleteCommentById(@Body RequestBody request);


    /**
     * Returns SpaceListBean, the same type as getDynamic, queryDynamicById and
     * queryOtherPersonalDynamicList, so all four feed responses parse into one model. Which
     * entries come back depends only on the body the caller sends, because the signature carries
     * nothing else.
     */
    @POST(ApiPart.queryMyDynamic)
    Observable<BasicResponse<SpaceListBean>> queryMyDynamic(@Body RequestBody request);

    /**
     * Looks up by id yet is typed as the list wrapper SpaceListBean rather than a single-item
     * model, so callers get the same structure as the full feed even for one entry.
     */
    @POST(ApiPart.queryDynamicById)
    Observable<BasicResponse<SpaceListBean>> queryDynamicById(@Body RequestBody request);

    /**
     * Pairs with queryOtherPersonalDynamicList on the same controller, but is typed as
     * DynamicPicMode instead of SpaceListBean. The two are separate requests with different
     * response shapes, and the caller has to combine them.
     */
    @POST(ApiPart.queryOtherPersonalDynamic)
    Observable<BasicResponse<DynamicPicMode>> queryOtherPersonalDynamic(@Body RequestBody request);


    /**
     * Shares SpaceListBean with getDynamic, so entries from another person's space parse exactly
     * like the class feed and the same parsing code applies.
     */
    @POST(ApiPart.queryOtherPersonalDynamicList)
    Observable<BasicResponse<SpaceListBean>> queryOtherPersonalDynamicList(@Body RequestBody request);

    /**
     * The data is a bare list of strings with no model around it, so the names come straight out
     * of the wrapper. The call still POSTs a body, like the other reads.
     */
    @POST(ApiPart.showAllSubjects)
    Observable<BasicResponse<List<String>>> showAllSubjects(@Body RequestBody request);


    /**
     * The method name starts with a capital letter, unlike its ApiPart constant. The response
     * reuses DynamicMode, so changing that model affects this call too.
     */
    @POST(ApiPart.clientsysteminformation)
    Observable<BasicResponse<DynamicMode>> ClientSysteminformation(@Body RequestBody request);


    //根据消息获取二维码的真实组成地址
    @GET(ApiPart.getQcodeByMessage)
    Observable<BasicResponse<List<AddMode>>> getQcodeByMessage(@QueryMap Map<String, Object> maps);


    /**
     * Typed as LoginMode, the same model as getLogin, SendCode and the password calls, so changing
     * LoginMode changes how this response parses as well.
     */
    @POST(ApiPart.updataUserRegister)
    Observable<BasicResponse<LoginMode>> updataUserRegister(@Body RequestBody request);

    //查询班级/个人某周的体温上报
    @POST(ApiPart.getClassTemperatureReport)
    Observable<BasicResponse<List<TemperatueReportMode>>> getClassTemperatureReport(@Body RequestBody request);


    /**
     * Returns a single CwreporClassMode, while getClassTemperatureReport on the same controller
     * returns a list of TemperatueReportMode. The two temperature queries therefore need different
     * handling of their results.
     */
    @POST(ApiPart.getTemperatureReportByClass)
    Observable<BasicResponse<CwreporClassMode>> getTemperatureReportByClass(@Body RequestBody request);

    /**
     * Returns one MessageNumberMode. Which message type gets counted is decided by what the caller
     * puts in the body, since the signature takes nothing else.
     */
    @POST(ApiPart.getUnReadSysMessageNum)
    Observable<BasicResponse<MessageNumberMode>> getUnReadSysMessageNum(@Body RequestBody request);


    //查询家庭成员信息
    @POST(ApiPart.familyBaseInfo)
    Observable<BasicResponse<FamilyInfoMode>> familyBaseInfo(@Body RequestBody request);

    //修改密码
    @POST(ApiPart.updatePassword)
    Observable<BasicResponse<LoginMode>> updatePassword(@Body RequestBody request);
    //根据班级查询考勤统计信息

    @POST(ApiPart.getClassAttendanceStatistics)
    Observable<BasicResponse<StalisitcsMode>> getClassAttendanceStatistics(@Body RequestBody request);

    //查询班级出勤信息

    @POST(ApiPart.listClassAttendanceRecord)
    Observable<BasicResponse<AttendanceMode>> listClassAttendanceRecord(@Body RequestBody request);


    //获取全部老师班级
    @POST(ApiPart.GETALLCLASSOWNERSCLASSES)
    Observable<BasicResponse<List<HealthClassMode>>> getAllClassOwnersClasses(@Body RequestBody request);

    //发表班级体温上报说说
    @POST(ApiPart.enteringTemperatureInClient)
    Observable<BasicResponse<BaseMode>> enteringTemperatureInClient(@Body RequestBody request);

    ///从消息中获取班级体温报告信息
    @POST(ApiPart.getTemperatureRemindMessage)
    Observable<BasicResponse<TemperatureMessageMode>> getTemperatureRemindMessage(@Body RequestBody request);

    //新增家庭成员
    @POST(ApiPart.addFamiilyParent)
    Observable<BasicResponse<BaseMode>> addFamiilyParent(@Body RequestBody request);

    // 更新家庭成员信息
    @POST(ApiPart.updateParentChildRelation)
    Observable<BasicResponse<BaseMode>> updateParentChildRelation(@Body RequestBody request);

    //查询时间段体温规则
    @POST(ApiPart.listRuleByDay)
    Observable<BasicResponse<List<RuleByDayMode>>> listRuleByDay(@Body RequestBody request);

    //删除晨检信息
    @POST(ApiPart.DELETEHEALTH)
    Observable<BasicResponse<Object>> deleteHealth(@Body RequestBody request);

    //修改晨检信息
    @POST(ApiPart.UPDATEHEALTH)
    Observable<BasicResponse<Object>> updateHealth(@Body RequestBody request);

    //发布晨检信息
    @POST(ApiPart.PUBLISHHEALTH)
    Observable<BasicResponse<Object>> publishHealth(@Body RequestBody request);

    //获取晨检记录表
    @POST(ApiPart.GETTEACHERHEALTHTABLE)
    Observable<BasicResponse<HealthListMode>> getTeacherHealthTable(@Body RequestBody request);

    //获取教师首页班级信息
    @POST(ApiPart.teacherHomePage)
    Observable<BasicResponse<TeacherinfoMode>> teacherHomePage(@Body RequestBody request);

    //修改孩子头像
    @POST(ApiPart.updateChildImage)
    Observable<BasicResponse<BaseMode>> updateChildImage(@Body RequestBody request);

        //修改个人信息
    @POST(ApiPart.updateUserInf)
    Observable<BasicResponse<BaseMode>> updateUserInf(@Body RequestBody request);

    //个人信息修改检测
    @POST(ApiPart.checkPasswordUpdateTime)
    Observable<BasicResponse<BaseMode>> checkPasswordUpdateTime(@Body RequestBody request);

    //教师查询班级通知列表
    @POST(ApiPart.classNotice)
    Observable<BasicResponse<ClassNoticeMode>> classNotice(@Body RequestBody request);


    //阅读详情
    @POST(ApiPart.readDetail)
    Observable<BasicResponse<ReadDeatilMode>> readDetail(@Body RequestBody request);



    //发布班级通知
    @POST(ApiPart.publishNotice)
    Observable<BasicResponse<BaseMode>> publishNotice(@Body RequestBody request);


    //班级系统信息撤回
    @POST(ApiPart.removeNotice)
    Observable<BasicResponse<BaseMode>> removeNotice(@Body RequestBody request);



    //学校查询班级通知列表
    @POST(ApiPart.querySchoolNoticePage)
    Observable<BasicResponse<SchoolNotiveMode>> querySchoolNoticePage(@Body RequestBody request);


    //教师查询所有的禁言时间段信息
    @GET(ApiPart.listNotDisturbTime)
    Observable<BasicResponse<List<NotDisMode>>> listNotDisturbTime();

    //老师删除禁言时间段信息
    @POST(ApiPart.deleteNotDisturbTime)
    Observable<BasicResponse<BaseMode>> deleteNotDisturbTime(@Body RequestBody request);

    //老师新增禁言时间段信息
    @POST(ApiPart.addClassMuteTime)
    Observable<BasicResponse<BaseMode>> addClassMuteTime(@Body RequestBody request);

    //老师修改禁言时间段信息
    @POST(ApiPart.updateNotDisturbTime)
    Observable<BasicResponse<BaseMode>> updateNotDisturbTime(@Body RequestBody request);



        //退出登录
    @POST(ApiPart.loginOut)
     Observable<BasicResponse<BaseMode>> loginOut(@Header("Authorization") String token, @Body RequestBody request);


    //反馈
    @POST(ApiPart.addFeedback)
    Observable<BasicResponse<BaseMode>> addFeedback(@Body RequestBody request);

}
