/*
 * Dagger module for app-wide singletons: the bus, a Gson built from GsonConfig's type adapter
 * factories, and the OkHttp and Retrofit settings. The generated AppConfigModule factories call
 * these methods, and DaggerApplicationComponent memoises them.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app

import bootstrap.chilunyc.com.model.GsonConfig
import bootstrap.chilunyc.com.model.OkHttpConfig
import bootstrap.chilunyc.com.model.RetrofitConfig
import bootstrap.chilunyc.com.model.XID
import bootstrap.chilunyc.com.model.XKEY
import bootstrap.chilunyc.com.model.error.ApiError
import bootstrap.chilunyc.com.model.serverUrl
import bootstrap.chilunyc.com.chilunbootstrap.utils.IS_DEBUG
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import org.greenrobot.eventbus.EventBus
import javax.inject.Singleton

/**
 * The app's own bindings: the bus, Gson, and the HTTP settings pointing at the server.
 */
@Module
class AppConfigModule {

    @Provides
    @Singleton
    fun provideEventBus(): EventBus = EventBus.getDefault()

    @Provides
    @Singleton
    fun provideGson(config: GsonConfig): Gson {
        val builder = GsonBuilder()
        // Every factory in the config is registered, so the Gson the graph hands out understands
        // all of them.
        config.typeAdapterFactories.forEach { builder.registerTypeAdapterFactory(it) }
        return builder.create()
    }

    @Provides
    @Singleton
    fun provideOkHttpConfig(): OkHttpConfig = OkHttpConfig(IS_DEBUG, false, XID, XKEY)

    @Provides
    @Singleton
    fun provideRetrofitConfig(): RetrofitConfig = RetrofitConfig(serverUrl(), true, ApiError::class.java)
}
