/*
 * Answers connectivity questions from the active network reported by ConnectivityManager. Every
 * query dereferences the Context stored by setContext, so it must be set before any query. Each
 * check treats an absent or disconnected network as offline.
 */
package bootstrap.chilunyc.com.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    private static Context mContext;

    public static void setContext(Context ctx) {
        mContext = ctx;
    }

    private NetUtils() {
    }

    public static boolean isNetworkOn() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null) {
            return info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } else {
            return false;
        }
    }

    /**
     * Returns -1 when offline, and otherwise the ConnectivityManager type constant of the active
     * network.
     */
    public static int getNetType() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    /**
     * Counts any connected network other than Wi-Fi, not only mobile data.
     */
    public static boolean isGprs() {
        NetworkInfo info = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null) {
            return info.isConnected() && info.getType() != ConnectivityManager.TYPE_WIFI;
        } else {
            return false;
        }
    }
}
