package com.ixvemex.teachers.constant;

/**
 * Keys of the values kept in SPUtils and passed between screens, and the fixed values the app
 * sends to the server.
 */
public class Constant {
    public static final String TOKEN = "token";
    public static final String USERID = "userId";
    public static final String USERNAME = "userName";
    public static final String IM_USERID = "imUserId";
    public static final String IM_USERSIG = "imUserSig";
    public static final String SCHOOLID = "schoolId";
    public static final String SCODE = "scode";
    public static final String CLASSID = "classId";
    public static final String COURSE = "course";
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String LOGININFO = "loginInfo";
    public static final String ISUPDATE = "isUpdate";

    /** The user agreement and privacy policy pages. */
    public static final String agreement = ApiPart.BASE_STATIC_URL + "dist/agreement.html";
    public static final String privacy = ApiPart.BASE_STATIC_URL + "dist/privacy.html";

    /** The kind of client this app is, as the server knows it: the teacher app. */
    public static final String clientUserType = "2";
    public static final String clientUserTypeString = "teacher";
}
