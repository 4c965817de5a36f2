/*
 * Runs on the thread whose Looper was current when it was built: MSG_LOAD_DATA starts
 * fragment.initJsonData on a single background thread only if none exists yet, and
 * MSG_LOAD_SUCCESS marks the fragment as loaded.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.os.Handler
import android.os.Message

class SelfInfoHandler(private val fragment:SelfInfoFragment) : Handler() {

    override fun handleMessage(msg: Message) {
        val id = msg.what
        if (id == SelfInfoFragment.MSG_LOAD_DATA) {
            // Load the JSON data once on a background thread
            if (fragment.thread == null) {
                fragment.thread = Thread(Runnable { fragment.initJsonData() })
                fragment.thread!!.start()
            }
        } else if (id == SelfInfoFragment.MSG_LOAD_SUCCESS) {
            fragment.isLoaded = true
        }

    }
}
