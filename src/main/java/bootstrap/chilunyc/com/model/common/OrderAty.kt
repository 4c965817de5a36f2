/*
 * Holds one order's quantity, prices, coupon, points, status, buyer contact, payment and timing
 * fields, plus the XkActivity it belongs to; being a data class, equality and copy compare every
 * field.
 */
package bootstrap.chilunyc.com.model.common

data class OrderAty(
    val id: Int,
    val unit: Int,
    val unit_price: Double,
    val total_amount: Double,
    val total_amount_word: String,
    val coupon_amount: Double,
    val points: Double,
    val status: String,
    val user_name: String,
    val phone_num: String,
    val status_word: String,
    val ticket_name: String,
    val note: String,
    val payment_type: String,
    val serial_number: String,
    val created_at: String,
    val beginning_at: String,
    val invoice_id:Int,
    val activity: XkActivity
)
