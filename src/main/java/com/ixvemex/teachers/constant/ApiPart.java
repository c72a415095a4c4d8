/*
 * Holds the absolute addresses of the server endpoints the app calls. Each address is a shared
 * host-and-gateway prefix joined to an endpoint path. Every field except BASE_STATIC_URL and
 * Exiaoyuan is static final and built only from other final constants, which makes them
 * compile-time constants. That is what lets the Retrofit annotations in ApiStores name them
 * directly. Java inlines such constants into the classes that use them, so changing a value means
 * recompiling those classes too. The two upload addresses hang off BASE_URL with their own
 * consumer segment, and the rest hang off API_SERVER_URL.
 */
package com.ixvemex.teachers.constant;

/**
 * Has only static fields, with no methods and no declared constructor, so it serves as a holder
 * for address strings.
 */
public class ApiPart {
    /**
     * Ends with a slash so that each appended path can start without one. Login, for example,
     * becomes this prefix followed directly by "clientUser/clientLogin". Without the trailing
     * slash, the consumer segment and the path would run together.
     */
    public static final String API_SERVER_URL="https://boss.school-portal.example/gateway/exueyun-client-consumer/";
    /**
     * Written out in full rather than reused by API_SERVER_URL, so moving to another host means
     * editing both strings.
     */
    public static final String BASE_URL="https://boss.school-portal.example/gateway/";
    /**
     * Not final, so it can be reassigned at run time, but then it is not a constant expression and
     * no annotation could use it. It has no trailing slash, so whatever is appended extends its
     * last path segment.
     */
    public static String BASE_STATIC_URL="https://static.cos.school-portal.example/prod_" ;

    /**
     * Computed once when ApiPart is initialized, after BASE_STATIC_URL because fields are
     * initialized in declaration order. Reassigning BASE_STATIC_URL later does not change this
     * value. Everything after the '#' is a fragment, which browsers do not send to the server.
     */
    public static String Exiaoyuan=ApiPart.BASE_STATIC_URL+"dist/index.html#/index/";

    /**
     * Uses BASE_URL with a different consumer segment from the other endpoints. ApiStores.upload
     * sends exactly one multipart part here.
     */
    public static final String upload=BASE_URL+"exueyun-boss-consumer/dataConfig/cos/upload";//单文件上传

    /**
     * ApiStores.batchUpload posts a map of parts here, and each map key becomes a part name.
     */
    public static final String batchUpload=BASE_URL+"exueyun-boss-consumer/dataConfig/cos/batchUpload";//批量文件上传（多文件上传）

     /**
      * An absolute address; Retrofit lets an absolute URL in an annotation override the base URL
      * the Retrofit instance was built with.
      */
     public static final String Login=API_SERVER_URL+"clientUser/clientLogin";//登录

    public final static String SendCode=API_SERVER_URL+"clientUser/clientSendMobile";//发送验证码
    /**
     * The field name and the path differ, so finding the call from the server route means
     * searching for the path string.
     */
    public final static String RetrievePassword = API_SERVER_URL + "clientUser/checkVerificationCode";//忘记密码
    public final static String ChangePassword = API_SERVER_URL + "clientUser/updateClientUserPassword";//修改密码


    /**
     * Posted with a request body like most calls; the answer parses into VersionMode.
     */
    public final static String checkVersion = API_SERVER_URL + "version/checkVersion";//检查更新

    public static final String listHomework = API_SERVER_URL + "classhomework/listHomework";//查询所有的作业信息


    public static final String clientMessage = API_SERVER_URL + "clientMessage/getSystemNotification";//教师查询系统消息公告
    public static final String classNotice = API_SERVER_URL + "classNotice/getClassNoticeTableData";//教师查询班级通知列表



    public static final String userDynamic = API_SERVER_URL + "userDynamic/publishDynamic";//发布班级动态
    public static final String getChildrenClassList = API_SERVER_URL + "userDynamic/getChildrenClassList";//获取老师下面的所有班级

    public static final String getDynamic = API_SERVER_URL + "userDynamic/getDynamic";//获取所有的班级动态
    public static final String likeDynamic = API_SERVER_URL + "userDynamic/likeDynamic";//动态点赞

    public static final String  deleteDynamic=API_SERVER_URL + "userDynamic/deleteDynamic";//删除用户班级动态
    public static final String  addComment=API_SERVER_URL + "userDynamic/addComment";//发表评论
    public static final String  deleteCommentById=API_SERVER_URL + "userDynamic/deleteCommentById";//删除发表的评论

    public static final String queryMyDynamic=API_SERVER_URL + "userDynamic/queryMyDynamic";//查询我的动态（老师）

    public static final String queryDynamicById=API_SERVER_URL + "userDynamic/queryDynamicById";//根据ID查询班级动态

    public static final String queryOtherPersonalDynamic=API_SERVER_URL + "userDynamic/queryOtherPersonalDynamic";//查询个人空间基本信息（老师）
    public static final String queryOtherPersonalDynamicList=API_SERVER_URL + "userDynamic/queryOtherPersonalDynamicList";//查询个人空间动态列表（老师）
    public static final String showAllSubjects=API_SERVER_URL + "classhomework/showAllSubjects";//获取所有的课程名

    public static final String publishHomeWork=API_SERVER_URL + "classhomework/publishHomeWork";//班级发布新的作业
    public static final String clientsysteminformation=API_SERVER_URL + "clientSystemInformation/clientGetInformationList" ;//咨询中心(老师)
    public static final String getQcodeByMessage=API_SERVER_URL + "clientUser/getQcodeByMessage";//获取二维码信息
    /**
     * The path must match the server route character for character, so it is kept exactly as
     * written here.
     */
    public static final String updataUserRegister=API_SERVER_URL + "jpush/updataUserRegister" ;//获取极光id与平台账号进行关联
    public static final String getTemperatureReportByClass=API_SERVER_URL + "clientTemperature/getTemperatureReportByClass" ;//查询班级某天的体温上报(教师，管理员）
    /**
     * Unlike getTemperatureReportByClass, ApiStores types this response as a list, so the two
     * temperature calls return different shapes.
     */
    public static final String getClassTemperatureReport=API_SERVER_URL + "clientTemperature/getClassTemperatureReport" ;//查询班级/个人某周的体温上报(老师)
    public static final String getUnReadSysMessageNum=API_SERVER_URL + "clientMessage/getUnReadSysMessageNum" ;//根据消息类型获取未读消息条数

    public static final String familyBaseInfo=API_SERVER_URL + "myOwner/familyBaseInfo" ;//查询家庭成员信息
    /**
     * A separate route from ChangePassword, under a different controller; ApiStores parses both
     * responses as LoginMode.
     */
    public static final String updatePassword=API_SERVER_URL + "myOwner/updatePassword" ;//修改密码

    /**
     * The "final static" modifier order means the same as "static final", so this is still a
     * constant that annotations can use.
     */
    public final static String getClassAttendanceStatistics=API_SERVER_URL + "clientSchool/attendance/getClassAttendanceStatistics";//查询班级考勤统计信息
    public final static String listClassAttendanceRecord=API_SERVER_URL + "clientSchool/attendance/listClassAttendanceRecord";//查询班级出勤信息

       //获取全部老师班级
    public static final String GETALLCLASSOWNERSCLASSES=API_SERVER_URL + "clientUser/getAllClassOwnersClasses" ;
      //发表班级体温上报说说
    public static final String enteringTemperatureInClient=API_SERVER_URL + "clientTemperature/enteringTemperatureInClient" ;
       ///从消息中获取班级体温报告信息
    public static final String getTemperatureRemindMessage=API_SERVER_URL + "clientTemperature/getTemperatureRemindMessage" ;
       //新增家庭成员
    public static final String addFamiilyParent=API_SERVER_URL + "myOwner/addFamiilyParent" ;
       // 更新家庭成员信息
    public static final String updateParentChildRelation=API_SERVER_URL + "myOwner/updateParentChildRelation" ;
      //查询时间段体温规则
    public static final String  listRuleByDay=API_SERVER_URL + "clientTemperature/listRuleByDay" ;

    //删除晨检信息
    public static final String  DELETEHEALTH=API_SERVER_URL + "health/deleteHealth" ;
    //修改晨检信息
    public static final String  UPDATEHEALTH=API_SERVER_URL + "health/updateHealth" ;
    //获取晨检记录表
    public static final String  GETTEACHERHEALTHTABLE=API_SERVER_URL + "health/getTeacherHealthTable" ;
    //发布晨检信息
    public static final String  PUBLISHHEALTH=API_SERVER_URL + "health/publishHealth" ;
    //获取教师首页班级信息
    public static final String  teacherHomePage=API_SERVER_URL + "myOwner/teacherHomePage" ;
    //修改孩子头像
    public static final String  updateChildImage=API_SERVER_URL + "myOwner/updateChildImage" ;
    //修改个人信息
    public static final String  updateUserInf=API_SERVER_URL + "myOwner/updateUserInfo" ;
    //个人信息修改检测
    public static final String  checkPasswordUpdateTime=API_SERVER_URL + "myOwner/checkPasswordUpdateTime" ;
    //阅读详情
    public static final String  readDetail=API_SERVER_URL + "classNotice/readDetail" ;
    //发布班级通知
    public static final String  publishNotice=API_SERVER_URL + "classNotice/publishNotice" ;
    //班级系统信息撤回
    public static final String  removeNotice=API_SERVER_URL + "classNotice/removeNotice" ;
    //学校查询班级通知列表
    public static final String  querySchoolNoticePage=API_SERVER_URL + "schoolNotice/querySchoolNoticePage" ;

    //根据用户id和班级id查询禁言时间段信息
    public static final String  listNotDisturbTime=API_SERVER_URL + "classModel/teacher/listNotDisturbTime" ;
    //根据id删除禁言时间段信息
    public static final String  deleteNotDisturbTime=API_SERVER_URL + "classModel/teacher/deleteNotDisturbTime" ;
    //新增禁言时间段
    public static final String  addClassMuteTime=API_SERVER_URL + "classModel/teacher/AddClassMuteTime" ;
    //修改禁言时间
    public static final String  updateNotDisturbTime=API_SERVER_URL + "classModel/teacher/updateNotDisturbTime" ;





        //退出登录
    public static final String loginOut=API_SERVER_URL + "clientUser/loginOut";
    //意见反馈
    public static final String  addFeedback=API_SERVER_URL + "version/addFeedback" ;

}
