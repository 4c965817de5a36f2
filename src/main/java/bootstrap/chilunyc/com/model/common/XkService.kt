/*
 * Data classes hold a service provider's profile and contact details plus the services it offers,
 * each service carrying a nested category; nullable fields may be absent, and var fields can
 * change after construction.
 */
package bootstrap.chilunyc.com.model.common

data class XkService (
 val id: Int,
 val name: String,
 val full_name: String,
 val logo: String?,
 val address: String,
 val oneliner: String,
 var description: String?,
 var website: String?,
 var city: String?,
 var created_by: String?,
 var notes: String?,
 var contact_wechat: String?,
 var contact_qq: String?,
 val contact_email: String,
 val contact_name: String,
 val contact_phone: String,
 var accid: String?,
 val services: List<ServiceCat>
) {
    /**
     * Every field except id and service_category has a default, so a ServiceCat can be built from
     * those two alone; prices are kept as strings.
     */
    data class ServiceCat(
        val id: Int,
        var name: String = "",
        var description: String = "",
        var list_price: String = "",
        var member_price: String = "",
        var conditions: String = "",
        val category_id: Int = 0,
        val parent_category_id: Int = 0,
        val service_provider_id: Int = 0,
        val category_name: String = "",
        val parent_category_name: String = "",
        val service_category: ServiceCategory
    )

    /**
     * name defaults to an empty string when omitted.
     */
    data class ServiceCategory(
        val id: Int,
        val name: String = "")
}
