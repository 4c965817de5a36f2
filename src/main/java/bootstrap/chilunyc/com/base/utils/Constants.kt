/*
 * Integer codes for starting progress and for stopping it with success or error.
 */
package bootstrap.chilunyc.com.base.utils

const val MSG_WHAT_START_PROGRESS = 1000
const val MSG_WHAT_STOP_PROGRESS_SUCCESS = 1001
const val MSG_WHAT_STOP_PROGRESS_ERROR = 1002
