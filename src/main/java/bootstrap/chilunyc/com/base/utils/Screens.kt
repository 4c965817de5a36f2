package bootstrap.chilunyc.com.base.utils

import android.app.Activity

object Screens {

    /**
     * The Y offset that puts the progress toast at the middle of the activity's window.
     */
    @JvmStatic
    fun getMiddleAppY(activity: Activity): Int {
        return activity.resources.displayMetrics.heightPixels / 2
    }
}
