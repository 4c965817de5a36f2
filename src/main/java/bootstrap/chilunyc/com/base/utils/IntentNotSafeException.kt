/*
 * Exception whose message ends with the intent's text, or "null" when absent.
 */
package bootstrap.chilunyc.com.base.utils

import android.content.Intent

class IntentNotSafeException(intent: Intent?) :
        Exception("Can not safely start Intent:  " + intent?.toString())
