/*
 * Pairs start and end times, kept as plain strings, with an invoice id.
 */
package bootstrap.chilunyc.com.model.common

data class OrderedInterval(
        val start_time: String,
        val end_time: String,
        val invoice_id: Int

)
