package com.ixvemex.teachers.utils;

/**
 * The password rule: 6 to 16 letters and digits, with at least one of each.
 */
public class PwdCheckUtil {
    public static boolean rexCheckPassword(String password) {
        return password != null && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    }
}
