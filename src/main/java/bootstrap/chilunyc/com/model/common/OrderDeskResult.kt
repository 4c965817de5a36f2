/*
 * Describes one desk order: start date, contacts, desk count and state, with nested Invoice,
 * Location and Office area.
 */
package bootstrap.chilunyc.com.model.common

/**
 * Only company_name is a nullable var, so it alone can be absent or changed after construction.
 */
data class OrderDeskResult(
    val id: Int,
    val start_date: String,
    var company_name: String?,
    val contacts_name: String,
    val contacts_phone: String,
    val desk_count: Int,
    val note: String,
    val invoice: Invoice,
    val location: Location,
    val area: Office,
    val state: String
)
