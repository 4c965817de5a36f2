/*
 * Location record pairing an id with the users who manage it.
 */
package bootstrap.chilunyc.com.model.user

data class HomeLoc(
        val id: Int,
        val managers: List<User>
)
