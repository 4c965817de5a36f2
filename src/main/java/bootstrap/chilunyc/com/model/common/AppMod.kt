/*
 * Immutable value type with eleven read-only fields; the data class supplies equality, hashing,
 * copy and toString.
 */
package bootstrap.chilunyc.com.model.common

data class AppMod(
    val id: Int,
    val title: String,
    val icon: String,
    val description: String,
    val app_type: String,
    val entry_url: String,
    val system: Boolean,
    val category: String,
    val app_id: String,
    val user_token: String,
    val visible_type: String
)
