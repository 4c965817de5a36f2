/*
 * Dagger module that builds the app-wide HTTP stack. It creates an OkHttp client from
 * OkHttpConfig, then a Retrofit instance that wraps that client. Retrofit uses RxJava2 call
 * adapters and a Gson converter chosen by RetrofitConfig. Retrofit depends on the OkHttpClient, so
 * Dagger creates the client first, and both are singletons.
 */
package bootstrap.chilunyc.com.model

import bootstrap.chilunyc.com.base.model.ApiErrorAwareConverterFactory
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
class ModelBaseModule {
    @Provides
    @Singleton
    internal fun provideOkHttpClient(config: OkHttpConfig, gson: Gson): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Level BODY logs full request and response bodies through Timber, so the interceptor is
        // added only when showLog is true.
        if (config.showLog) {
            val logging =
                HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Timber.d("OkHttp: " + message) })
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logging)
        }
        if (config.pinCert) {
            // certificate pinning is not configured
        }

        // As a network interceptor, HeaderInterceptor runs for each request that reaches the
        // network, including redirects, but not for responses served from cache.
        builder.addNetworkInterceptor(HeaderInterceptor(config.partnerId, config.partnerKey))
        return builder.build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, config: RetrofitConfig): Retrofit {
        val builder = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(config.apiBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        if (config.apiErrorOn200) {
            builder.addConverterFactory(
                ApiErrorAwareConverterFactory(
                    GsonConverterFactory.create(gson),
                    config.apiErrorClass
                )
            )
        } else {
            builder.addConverterFactory(GsonConverterFactory.create(gson))
        }

        return builder.build()
    }
}
