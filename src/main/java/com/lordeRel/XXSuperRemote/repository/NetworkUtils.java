/*
 * Runs the app's HTTP requests and turns their outcomes into callback calls. init must come first:
 * it keeps the application context for connectivity checks and builds the ApiService that
 * DataRepository later reads. request checks connectivity, runs an Observable of BaseResponse on
 * the io scheduler and reports on the main thread. Code 200 counts as success, and every other
 * outcome goes through handleError, which turns it into a Throwable carrying a readable message.
 * Running requests are tracked in one shared CompositeDisposable that clearAllRequests can cancel.
 */
package com.lordeRel.XXSuperRemote.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordeRel.XXSuperRemote.repository.net.ApiService;
import com.lordeRel.XXSuperRemote.repository.net.BaseResponse;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.repository.net.RetrofitClient;
import com.lordeRel.XXSuperRemote.utils.LogUtils;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 网络请求工具类
 */
public class NetworkUtils {
    /**
     * Null until init runs.
     */
    private static ApiService apiService;
    private static Context appContext;
    private static final String TAG = "RetrofitLog";
    private static RetrofitClient retrofitClient;

    // 用于管理请求的CompositeDisposable
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 初始化网络工具类
     * @param context 应用上下文
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        retrofitClient = RetrofitClient.getInstance(context);
        apiService = retrofitClient.createService(ApiService.class);
    }

    /**
     * 更新Authorization头信息
     */
    public static void updateAuthorizationHeader() {
        // Calls the client built in init; before init, retrofitClient is null and this throws
        // NullPointerException.
        retrofitClient.updateAuthorizationHeader();
    }

    /**
     * 移除Authorization头信息
     */
    public static void removeAuthorizationHeader() {
        retrofitClient.removeAuthorizationHeader();
    }


    /**
     * 检查网络连接是否可用
     *
     * @return 网络是否可用
     */
    public static boolean isNetworkAvailable() {
        // 确保Context不为空
        if (appContext == null) {
            // Returning false here makes every request issued before init fail at once with the
            // no-network message.
            LogUtils.e(TAG, "Context is null, cannot check network status");
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        // This only shows that some network is connected, not that the server is reachable; an
        // unreachable server surfaces later as an IOException in handleError.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * 统一的请求方法
     *
     * @param observable 请求的Observable
     * @param callback   回调接口
     * @param <T>        返回数据类型
     * @return Disposable 用于取消请求
     */
    public static <T> Disposable request(Observable<BaseResponse<T>> observable, NetworkCallback<T> callback) {
        // 首先检查网络连接
        if (!isNetworkAvailable()) {
            // Without a network the Observable is never subscribed, so nothing is sent, and the
            // caller gets an empty Disposable.
            if (callback != null) {
                callback.onError(new Throwable("网络连接不可用，请检查网络设置"));
            }
            return Disposable.empty();
        }

        // The call runs on an io thread while the lambdas below run on the Android main thread, so
        // callbacks may update views directly.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 200 is success; the data, even if null, goes to onSuccess as it
                    // is.
                    if (response.getCode() == 200) {
                        if (callback != null) callback.onSuccess(response.getData());
                    } else if (response.getCode() == 200002 || response.getCode() == 200001) {
                        // 清除本地登录信息并通知token失效
                        SharedPrefUtils.saveUid(null);
                        SharedPrefUtils.saveToken("");
                        UserManager.instance().setUserId(null);
                        // Listeners on the "token" channel learn that the login was dropped; this
                        // happens even when callback is null, as with reqLoginTime.
                        LiveEventBus.get("token").post("1");
                        // The server's message becomes the exception text; handleError treats it
                        // as neither HTTP nor IO, so the text reaches the callback unchanged, or
                        // "未知错误" if it is null.
                        if (callback != null) handleError(new Exception(response.getMessage()), callback);
                    } else {
                        if (callback != null) handleError(new Exception(response.getMessage()), callback);
                    }
                }, throwable -> {
                    // Transport failures arrive here: Retrofit raises HttpException for non-2xx
                    // statuses, and connection problems raise IOException.
                    if (callback != null) handleError(throwable, callback);
                }, () -> {
                }, compositeDisposable); // 请求加入CompositeDisposable管理，结束后自动移除

        return disposable;
    }


    /**
     * 清除所有请求
     */
    public static void clearAllRequests() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear disposes every tracked request but leaves the container usable, so later
            // requests can still be added and tracked.
            compositeDisposable.clear();
        }
    }

    /**
     * 统一错误处理
     *
     * @param throwable Throwable异常
     * @param callback  回调接口
     * @param <T>       返回数据类型
     */
    private static <T> void handleError(Throwable throwable, NetworkCallback<T> callback) {
        // Picks a message by throwable kind and always calls onError with a new plain Throwable,
        // so callers see neither the original exception type nor its HTTP code.
        String errorMessage;

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();

            LogUtils.e(TAG, "HTTP错误: " + code + " - " + httpException.getMessage());

            switch (code) {
                case 201:
                    // For 201 the HttpException's own message is passed on instead of a fixed
                    // text.
                    errorMessage = httpException.getMessage();
                    break;
                case 400:
                    errorMessage = "请求参数错误";
                    break;
                case 401:
                    errorMessage = "未授权，请重新登录";
                    break;
                case 403:
                    errorMessage = "禁止访问";
                    break;
                case 404:
                    errorMessage = "资源不存在";
                    break;
                case 408:
                    errorMessage = "请求超时";
                    break;
                case 500:
                    errorMessage = "服务器内部错误";
                    break;
                case 502:
                    errorMessage = "网关错误";
                    break;
                case 503:
                    errorMessage = "服务不可用";
                    break;
                case 504:
                    errorMessage = "网关超时";
                    break;
                default:
                    // Any status not listed shows its number; 429, for example, gives "错误码：429".
                    errorMessage = "错误码：" + code;
            }
        } else if (throwable instanceof IOException) {
            LogUtils.e(TAG, "网络IO错误: " + throwable.getMessage());
            // Every IOException, such as a timeout or a refused connection, gets the same message
            // as the no-network check in request.
            errorMessage = "网络连接失败，请检查网络设置";
        } else {
            LogUtils.e(TAG, "未知错误: " + throwable.getMessage());
            errorMessage = throwable.getMessage() != null ? throwable.getMessage() : "未知错误";
        }

        callback.onError(new Throwable(errorMessage));
    }

    /**
     * 获取API服务实例
     *
     * @return ApiService实例
     */
    public static ApiService getApiService() {
        // Returns null until init has run, which is why DataRepository must be created after init.
        return apiService;
    }
}
