package bootstrap.chilunyc.com.model

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the partner id and key headers to every request sent over the network.
 */
class HeaderInterceptor(private val partnerId: String, private val partnerKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder()
            .header("X-Partner-Id", partnerId)
            .header("X-Partner-Key", partnerKey)
            .build())
    }
}
