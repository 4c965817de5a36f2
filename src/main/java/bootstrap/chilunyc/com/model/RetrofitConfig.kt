package bootstrap.chilunyc.com.model

import bootstrap.chilunyc.com.base.model.ApiErrorAwareConverterFactory

/**
 * The server's base URL, and whether error payloads sent with HTTP 200 map to apiErrorClass.
 */
data class RetrofitConfig(
    val apiBaseUrl: String,
    val apiErrorOn200: Boolean,
    val apiErrorClass: Class<out ApiErrorAwareConverterFactory.GenericApiError>
)

/**
 * The one setting that gives the server's address (a system property, or this machine's port 8089);
 * when the property is given, the door vendor's API is served under it too.
 */
fun serverUrl(): String = System.getProperty("funwork.server", "http://127.0.0.1:8089/")
