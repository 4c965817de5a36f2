// Stand-in for the BeeCloud payment SDK (cn.beecloud), which no registry serves. No payment can be
// made here: every request is answered unpaid (FAIL) on the main thread; only tests set paid.
package cn.beecloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCPayResult;

public class BCPay {
    /** Set by tests only: requests are then answered SUCCESS. */
    public static volatile boolean paid = false;

    private static BCPay instance;

    private BCPay() {
    }

    public static synchronized BCPay getInstance(Context context) {
        if (instance == null) {
            instance = new BCPay();
        }
        return instance;
    }

    public static boolean isWXAppInstalledAndSupported() {
        return true;
    }

    public static boolean isWXPaySupported() {
        return true;
    }

    public void reqWXPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                  Map<String, String> optional, BCCallback callback) {
        pay(callback);
    }

    public void reqAliPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                   Map<String, String> optional, BCCallback callback) {
        pay(callback);
    }

    public void reqUnionPaymentAsync(String billTitle, Integer billTotalFee, String billNum,
                                     Map<String, String> optional, BCCallback callback) {
        pay(callback);
    }

    private void pay(final BCCallback callback) {
        final BCPayResult result = paid
                ? new BCPayResult(BCPayResult.RESULT_SUCCESS, 0, BCPayResult.RESULT_SUCCESS, null)
                : new BCPayResult(BCPayResult.RESULT_FAIL, -1, "FAIL_NO_PAY_SERVICE", "没有可用的支付服务");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(result);
            }
        });
    }
}
