/*
 * Holds access and refresh tokens with their type and expiry value.
 */
package bootstrap.chilunyc.com.model.user

data class Token(val token_type: String,
                 val expires_in: Long,
                 val access_token: String,
                 val refresh_token: String)
