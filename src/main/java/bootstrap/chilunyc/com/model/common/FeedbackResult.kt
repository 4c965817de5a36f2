/*
 * Holds a feedback result as a single non-null message string.
 */
package bootstrap.chilunyc.com.model.common

data class FeedbackResult(val message:String)
