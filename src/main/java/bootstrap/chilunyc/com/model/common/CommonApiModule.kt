/*
 * Dagger module that builds the CommonApi implementation from whatever Retrofit instance the graph
 * provides.
 */
package bootstrap.chilunyc.com.model.common

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CommonApiModule {

    @Provides
    fun provideCommonService(retrofit: Retrofit): CommonApi =
            retrofit.create(CommonApi::class.java)
}
