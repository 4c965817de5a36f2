/*
 * Provides the WeChat and image-upload Retrofit services, both aimed at serverUrl() and both
 * decoding JSON with the injected Gson.
 */
package bootstrap.chilunyc.com.model.auth

import bootstrap.chilunyc.com.model.serverUrl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class WxApiModule {

    @Provides
    fun provideService(gson: Gson): WxApi = retrofit(gson).create(WxApi::class.java)

    @Provides
    fun provideMmService(gson: Gson): MmApi = retrofit(gson).create(MmApi::class.java)

    /**
     * Each provide call builds a new Retrofit; the RxJava2 adapter lets MmApi methods return
     * Observable.
     */
    private fun retrofit(gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
