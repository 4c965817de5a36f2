/*
 * Lets Dagger supply RoomApi by having the injected Retrofit instance implement the interface.
 */
package bootstrap.chilunyc.com.model.common

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RoomApiModule {
    @Provides
    fun provideService(retrofit: Retrofit): RoomApi {
        return retrofit.create(RoomApi::class.java)
    }
}
