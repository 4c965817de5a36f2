/*
 * A response envelope with no payload, holding only a status code and message.
 */
package bootstrap.chilunyc.com.model

data class ApiResultNoData(val code: Int, val message: String)
