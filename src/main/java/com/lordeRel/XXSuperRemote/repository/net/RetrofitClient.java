/*
 * Builds one shared OkHttp client and Retrofit instance, then hands out service implementations
 * from them. getInstance must run first, because its constructor sets the static fields that
 * createService reads. Each request passes through three interceptors in order: one attaches the
 * saved token, one logs non-2xx replies, and the last writes masked, decoded traffic to the log.
 * Replies are parsed leniently by Gson and delivered as RxJava Observables.
 */
package com.lordeRel.XXSuperRemote.repository.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lordeRel.XXSuperRemote.utils.LogUtils;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static final int CONNECT_TIMEOUT = 30;
    /**
     * This value is applied with TimeUnit.MINUTES, unlike the two timeouts in seconds, so a read
     * may wait up to five minutes.
     */
    private static final int READ_TIMEOUT = 5;
    private static final int WRITE_TIMEOUT = 30;
    private static final String TAG = "RetrofitLog";
    /**
     * Group 1 keeps the separator and group 2 the name, so "a=1&phone=138&code=9" becomes
     * "a=1&phone=***&code=***". receiver_phone is not matched, because the character before the
     * name is '_'.
     */
    private static final Pattern MASKED_FIELDS =
            Pattern.compile("(^|[?&])(password|phone|code)=[^&\\s]*");

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile RetrofitClient instance;

    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static Context mContext;
    private static Map<String, String> headers;

    private RetrofitClient(Context context) {
        // Only the application context is kept, so the singleton holds no Activity. A context
        // passed to any later getInstance call is ignored.
        mContext = context.getApplicationContext();
        headers = new HashMap<>();
        initRetrofit();
    }

    public static RetrofitClient getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(context);
                }
            }
        }
        return instance;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void removeAuthorizationHeader() {
        headers.remove("token");
    }
    public void updateAuthorizationHeader() {
    }

    private void initRetrofit() {
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The token is read on every request, so a new or cleared token applies to the
                // next call without rebuilding the client. When it is null or empty, no header is
                // sent.
                if (!TextUtils.isEmpty(SharedPrefUtils.Token)) {  //存在token就添加
                    Request.Builder requestBuilder = request.newBuilder();
                    requestBuilder.addHeader("token", SharedPrefUtils.Token);
                    request = requestBuilder.build();
                }
                return chain.proceed(request);
            }
        };

        Interceptor errorInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);

                // This only logs. The response is returned unchanged, so the Rx adapter still
                // turns a non-2xx reply into an HttpException for the subscriber.
                if (!response.isSuccessful()) {
                    LogUtils.e(TAG, "请求失败: " + response.code() + " - " + response.message());
                }

                return response;
            }
        };

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Masking runs before decoding, while values are still percent-encoded. At that
                // stage a value cannot contain a raw '&' or space, so the pattern stops at the
                // value's end.
                String decodedMessage = decodeUrl(maskFields(message));
                LogUtils.d(TAG, decodedMessage);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // token不写入日志
        loggingInterceptor.redactHeader("token");

        // Interceptors run in the order they are added. The logger therefore sees requests after
        // the token header is attached, and it logs each response before the error check sees it.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor)
                .addInterceptor(errorInterceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MINUTES)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // setLenient lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing the parse.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Requests subscribe on Schedulers.io(), so observers must switch threads before touching
        // the UI.
        // The system property "api.base.url" points the app at another server, such as the
        // replacement server in stubs/; without it the app's own URL is used.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", ApiConstants.BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .build();
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * 日志中隐藏密码、手机号和验证码
     */
    private String maskFields(String message) {
        if (message == null || message.isEmpty()) {
            return message;
        }
        return MASKED_FIELDS.matcher(message).replaceAll("$1$2=***");
    }

    /**
     * 解码日志中的URL参数或Unicode转义
     */
    private String decodeUrl(String url) {
        try {
            if (url.contains("\\u")) {
                return decodeUnicode(url);
            }
            int queryIndex = url.indexOf('?');
            // Only the part after the first '?' is decoded. For example, "/x?q=a%20b+c" logs as
            // "/x?q=a b c", since '+' also becomes a space.
            if (queryIndex != -1) {
                String basePart = url.substring(0, queryIndex);
                String queryPart = url.substring(queryIndex + 1);
                return basePart + '?' + URLDecoder.decode(queryPart, "UTF-8");
            }
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            LogUtils.e( TAG, "URL解码失败: " + e.getMessage());
            return url;
        }
    }

    private String decodeUnicode(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        try {
            StringBuilder result = new StringBuilder();
            int i = 0;
            while (i < input.length()) {
                if (i + 5 < input.length() && input.charAt(i) == '\\' && input.charAt(i + 1) == 'u') {
                    String hex = input.substring(i + 2, i + 6);
                    int charCode = Integer.parseInt(hex, 16);
                    result.append((char) charCode);
                    i += 6;
                } else {
                    result.append(input.charAt(i));
                    i++;
                }
            }
            return result.toString();
        } catch (Exception e) {
            LogUtils.e( TAG, "Unicode解码失败: " + e.getMessage());
            return input;
        }
    }
}
