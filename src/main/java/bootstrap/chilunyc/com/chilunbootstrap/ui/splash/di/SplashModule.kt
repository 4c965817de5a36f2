/*
 * Binds the SplashPresenter interface to SplashPresenterImpl, which Dagger must be able to build
 * on its own.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashPresenter
import dagger.Module
import dagger.Provides

@Module
class SplashModule {
    @PerActivity
    @Provides
    fun provideSplashPresenter(presenter: SplashPresenterImpl): SplashPresenter {
        return presenter
    }
}
