/*
 * Logging and pinning flags plus partner credentials used to build the OkHttp client.
 */
package bootstrap.chilunyc.com.model

data class OkHttpConfig(
    val showLog: Boolean,
    val pinCert: Boolean,
    val partnerId: String,
    val partnerKey: String
)
