/*
 * Builds and caches one ApiStores instance behind a synchronized getter, and rebuilds it when the
 * api.server system property differs from the value the cache was built with. Each client adds
 * MyHeaderInterceptor, a 15 second connect timeout, a 30 second read timeout, Gson conversion and
 * RxJava2 call adapters. Two static helpers use the same Gson instance: one turns a map into a
 * JSON body, the other turns paths into multipart picture parts.
 */
package com.ixvemex.teachers.constant;

import com.google.gson.Gson;
import com.ixvemex.teachers.net.interceptor.MyHeaderInterceptor;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. When the system property {@code api.server} names a
 * server (for instance http://127.0.0.1:8080/), every request goes there with its own path.
 */
public class RetrofitHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static ApiStores apiStores;
    private static String server;

    public static synchronized ApiStores getApiStores() {
        String current = System.getProperty("api.server");
        // String.valueOf turns null into "null", so an unset property matches an unset cache and
        // causes no rebuild; setting, changing or clearing the property builds a new client on the
        // next call.
        if (apiStores == null || !String.valueOf(current).equals(String.valueOf(server))) {
            server = current;
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new MyHeaderInterceptor());
            // A property that does not parse as a URL makes HttpUrl.parse return null, and
            // requests then keep the base URL.
            HttpUrl target = current == null ? null : HttpUrl.parse(current);
            if (target != null) {
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build())
                        .build()));
            }
            apiStores = new Retrofit.Builder()
                    .baseUrl(ApiPart.API_SERVER_URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiStores.class);
        }
        return apiStores;
    }

    /** The request's values as a JSON body. */
    public static RequestBody buildRequestBody(Map<String, Object> map) {
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    /** One picture part per non-empty path, for batchUpload; the file name rides in the part name. */
    public static Map<String, RequestBody> buildFileParts(List<String> paths) {
        Map<String, RequestBody> files = new LinkedHashMap<>();
        for (String path : paths) {
            if (path != null && !path.isEmpty()) {
                File file = new File(path);
                // The counter comes from files.size() before the put, giving names like 0_a.jpg
                // and 1_a.jpg, so equal file names stay distinct keys. Skipped paths use no
                // number, and LinkedHashMap keeps the list order.
                files.put("files\"; filename=\"" + files.size() + "_" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        return files;
    }
}
