// Stand-in for UnionPay's payment plugin helper (com.unionpay, not served). There is no plugin to
// install here, so nothing is installed.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
