/*
 * Runs the PayTask call on a new thread, because that call does not return until the payment flow
 * ends. The result map is posted through a main-looper handler, so onResult and the listener run
 * on the main thread. Each payV2 call leads to one listener call, chosen by resultStatus.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起 PayTask，结果回到主线程交给 PayResultListener。
 */
public class AlipayUtil {
    private final Activity activity;
    private final PayResultListener listener;
    /**
     * Bound to the main looper, so results reach the listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlipayUtil(Activity activity, PayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * @param orderInfo 服务端签好的订单串
     */
    public void payV2(String orderInfo) {
        new Thread(() -> {
            Map<String, String> result;
            try {
                result = new PayTask(activity).payV2(orderInfo, true);
            } catch (Exception e) {
                // The SDK failing (no Alipay app, no network) counts as a failed payment.
                e.printStackTrace();
                result = null;
            }
            // The lambda needs an effectively final variable, which is why result is copied here.
            final Map<String, String> payResult = result;
            handler.post(() -> onResult(payResult));
        }).start();
    }

    /**
     * 9000 成功，8000/6004 处理中，其余失败。
     */
    private void onResult(Map<String, String> result) {
        // A null map, which comes from an SDK exception, gives a null status and falls into the
        // failure branch.
        String status = result == null ? null : result.get("resultStatus");
        if ("9000".equals(status)) {
            String outTradeNo = "";
            String tradeNo = "";
            try {
                // The "result" entry is a JSON string; its alipay_trade_app_pay_response object
                // carries the order numbers, and optString gives "" when a key is absent.
                JSONObject response = new JSONObject(result.get("result")).getJSONObject("alipay_trade_app_pay_response");
                outTradeNo = response.optString("out_trade_no");
                tradeNo = response.optString("trade_no");
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
            // Both empty tells the caller the success could not be confirmed.
            listener.onPaySuccess(outTradeNo, tradeNo);
        } else if ("8000".equals(status) || "6004".equals(status)) {
            listener.onPayProcessing();
        } else {
            listener.onPayFailure();
        }
    }

    public interface PayResultListener {
        void onPaySuccess(String out_trade_no, String trade_no);

        void onPayProcessing();

        void onPayFailure();
    }
}
