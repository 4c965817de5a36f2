/*
 * Dagger module that provides UserApi by having the injected Retrofit instance generate an
 * implementation of the interface.
 */
package bootstrap.chilunyc.com.model.news

import bootstrap.chilunyc.com.model.user.UserApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class UserApiModule {

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }
}
