/*
 * Holds a delay of 500 milliseconds, named for stopping progress.
 */
package bootstrap.chilunyc.com.base.utils

object DELAYS {

    val STOP_PROGRESS_DELAY_MILLIS =500L
}
