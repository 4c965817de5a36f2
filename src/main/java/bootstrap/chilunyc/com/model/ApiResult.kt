/*
 * Shared API constants and a generic response envelope pairing a payload with a numeric code and
 * message.
 */
package bootstrap.chilunyc.com.model

const val API_CODE_OK = 0
const val API_DATE_FORMMAT_STR = "yyyy-MM-dd HH:mm:ss"

const val MEDIA_TYPE_JSON = "application/json"
const val XID = "YOUR_PARTNER_ID"
const val XKEY = "YOUR_PARTNER_KEY"

data class ApiResult<out T>(
    val data: T,
    val code: Int,
    val message: String
)
