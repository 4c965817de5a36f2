/*
 * Activity-scoped Dagger graph for the splash screen: it takes shared bindings from
 * ApplicationComponent and the presenter from SplashModule, then injects the splash activity and
 * fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.SplashFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashPresenter
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(SplashModule::class))
interface SplashComponent {
    fun inject(activity: SplashActivity)
    fun inject(fragment: SplashFragment)
    fun presenter(): SplashPresenter
}
