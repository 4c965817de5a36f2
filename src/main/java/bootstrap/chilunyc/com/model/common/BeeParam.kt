/*
 * Mostly read-only value type; channel, result_code and result_message alone are mutable and
 * nullable, settable after construction.
 */
package bootstrap.chilunyc.com.model.common

data class BeeParam(
    val id: Int,
    var channel: String?,
    val total_fee: Int,
    val bill_no: String,
    val title: String,
    val optional: String,
    val bill_timeout: Int,
    val state: String,
    var result_code:String?,
    var result_message: String?,

    val created_at: String,
    val updated_at: String
)
