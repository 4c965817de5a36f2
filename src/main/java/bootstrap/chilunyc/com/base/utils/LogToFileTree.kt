/*
 * A Timber debug tree that keeps DebugTree's normal logging and also appends each non-empty
 * message as a timestamped line to a file on external storage. Every v, d, w, i and e overload,
 * with or without a Throwable, calls super first and then logToFile. Only the raw message reaches
 * the file, so neither the throwable nor the format arguments are written there.
 */
package bootstrap.chilunyc.com.base.utils

import android.os.Environment
import android.text.TextUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

/**
 * log to file
 */
class LogToFileTree(val logFile: String) : Timber.DebugTree() {

    override fun v(message: String?, vararg args: Any?) {
        super.v(message, *args)
        logToFile(message)
    }

    override fun v(t: Throwable, message: String?, vararg args: Any?) {
        super.v(t, message, *args)
        logToFile(message)
    }

    override fun d(message: String?, vararg args: Any?) {
        super.d(message, *args)
        logToFile(message)
    }

    override fun d(t: Throwable, message: String?, vararg args: Any?) {
        super.d(t, message, *args)
        logToFile(message)
    }

    override fun w(message: String?, vararg args: Any?) {
        super.w(message, *args)
        logToFile(message)
    }

    override fun w(t: Throwable, message: String?, vararg args: Any?) {
        super.w(t, message, *args)
        logToFile(message)
    }

    override fun i(message: String?, vararg args: Any?) {
        super.i(message, *args)
        logToFile(message)
    }

    override fun i(t: Throwable, message: String?, vararg args: Any?) {
        super.i(t, message, *args)
        logToFile(message)
    }

    override fun e(message: String?, vararg args: Any?) {
        super.e(message, *args)
        logToFile(message)
    }

    override fun e(t: Throwable, message: String?, vararg args: Any?) {
        super.e(t, message, *args)
        logToFile(message)
    }

    private fun logToFile(message: String?) {
        // Null or empty messages write nothing, so a call that carries only a Throwable leaves the
        // file untouched.
        if (!TextUtils.isEmpty(message)) {
            // logFile is a path relative to the external storage root, rebuilt on every call.
            val logDir = Environment.getExternalStorageDirectory().toString() +
                    File.separator + logFile
            val file = File(logDir)
            if (!file.exists()) {
                file.createNewFile()
            }

            // SimpleDateFormat is not thread-safe, so the shared instance is locked while
            // formatting; each line is timestamp, three spaces, message.
            file.appendText(synchronized(DATE_FORMAT) { DATE_FORMAT.format(Date()) } + "   " + message + "\n")
        }
    }

    companion object {
        internal val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
