/*
 * Adds shared headers to every outgoing OkHttp request: Authorization with the token stored in
 * SPUtils when there is one, fixed version, source and appType values, and a unique-key that
 * getKey builds fresh for each request.
 */
package com.ixvemex.teachers.net.interceptor;

import android.text.TextUtils;

import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.utils.SPUtils;

import java.io.IOException;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: Header
 */
public class MyHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // This is an empty string when no token is stored, and in that case no Authorization
        // header is sent.
        String userToken = (String) SPUtils.get(Constant.TOKEN, "");
        if (!TextUtils.isEmpty(userToken)) {
            //添加多个请求头
            requestBuilder.addHeader("Authorization", userToken);
        }
        //添加多个请求头
        requestBuilder.addHeader("version", "1.8.0");
        requestBuilder.addHeader("source", "android");
        requestBuilder.addHeader("appType", "2");
        requestBuilder.addHeader("unique-key", getKey());
        return chain.proceed(requestBuilder.build());
    }

    /**
     * The key is a two-digit random number (nextInt(80) + 10 gives 10 to 89), then the second half
     * of the Unix seconds, then the first half, then another two-digit number. For seconds
     * 1234567890 and draws 42 and 17, the halves are "67890" and "12345" and the key is
     * 42678901234517; with an odd digit count the back half gets the extra digit.
     */
    private String getKey() {
        String key = "";
        long seconds = System.currentTimeMillis() / 1000;
        key = seconds + "";
        Random random = new Random();
        String randomString = random.nextInt(80) + 10 + "";
        //时间戳后半部分
        String backHalf = key.substring(key.length() / 2, key.length());
        //时间戳前半部分
        String frontHalf = key.substring(0, key.length() / 2);
        //随机生成2位字符串
        String randomString1 = random.nextInt(80) + 10 + "";

        //组合起来      前2位+时间戳后半部分+时间戳前半部分+后两位
        key = randomString + backHalf + frontHalf + randomString1;
        return key;
    }
}
