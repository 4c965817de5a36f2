/*
 * Holds one invoice record, with its customer, billed line items, location and activity as nested
 * data classes, and property names kept in snake_case. Nullable properties are declared var and
 * the rest val. The only computed value, remainTime, works out the payment time left from
 * created_at and PAY_WINDOW.
 */
package bootstrap.chilunyc.com.model.common

import java.text.SimpleDateFormat
import java.util.Date

data class Invoice(
    val id: Int,
    val space_id: Int,
    val location_id: Int,
    val due_date: String,
    val total_amount: Float,
    val paid_amount: Float,
    var total_credits: String?,
    val status: String,
    var note: String?,
    val serial_number: String,
    val given_invoice: Boolean,
    val payment_type: String,
    val invoice_type: String,
    var invoice_schedule: String?,
    var description: String?,
    var total_points: String?,
    val paid_basic_points: Float,
    val paid_gift_points: Float,
    val created_at: String,
    var organization_id: Int?,
    var bill_email: String?,
    val sales_customer: SalesCustomer,
    val line_items: List<LineItems>,
    var last_paid_at: String?,
    val location: Loc,
    val activity: XkAct
) {
    data class SalesCustomer(
        val id: Int,
        val foreign_id: Int,
        val foreign_type: String,
        val balance: Float,
        val name: String,
        val full_name: String
    )

    /**
     * One billed entry: units times unit_price, with optional credits, points and subscription
     * details left null when absent.
     */
    data class LineItems(
        val id: Int,
        val units: Float,
        val units_name: String,
        val unit_price: Float,
        var unit_credit: String?,
        val total_amount: Float,
        var total_credits: String?,
        var start_date: String?,
        var end_date: String?,
        var created_by: String?,
        var sales_subscription_id: Int?,
        val resource_id: Int,
        val resource_type: String,
        val image: String,
        val product_name: String,
        val description: String,
        var unit_point: Float?,
        var total_points: Float?,
        var sales_subscription_serial: String?,
        val start_at: String,
        val end_at: String,
        var desk_serial_numbers: List<String>?
    )

    data class Loc(
        val id: Int,
        val physical_address: String,
        val telephone: String,
        val name: String
    )

    data class XkAct(
        val order_id: Int,
        val activity_id: Int,
        val is_commented: Boolean,
        val duration: Int
    )

    // Milliseconds left in the payment window counted from created_at, never negative
    val remainTime: Long
        get() {
            // The pattern parses in the JVM's default time zone, so created_at is read as local
            // time.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The first 19 characters exactly fill the pattern, so any trailing fraction or offset
            // is dropped; a shorter string throws StringIndexOutOfBoundsException, and a
            // non-matching one throws ParseException.
            val date = df.parse(created_at.substring(0, 19))
            val now = Date()
            // The deadline is creation time plus PAY_WINDOW, minus now: if PAY_WINDOW were 900000
            // and the invoice was created 600000 ms ago, remain is 300000.
            var remain = date.time - now.time + PAY_WINDOW
            if (remain < 0) remain = 0
            return remain
        }
}
