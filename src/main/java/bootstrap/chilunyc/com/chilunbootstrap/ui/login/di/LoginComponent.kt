/*
 * Dagger component for the login screen, scoped @PerActivity and built on ApplicationComponent
 * plus LoginModule, UserApiModule and WxApiModule. It hands out the presenter and injects
 * LoginActivity and LoginFragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginPresenter
import bootstrap.chilunyc.com.model.auth.WxApiModule
import bootstrap.chilunyc.com.model.news.UserApiModule
import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(LoginModule::class, UserApiModule::class, WxApiModule::class))
interface LoginComponent {
    fun presenter(): LoginPresenter

    fun inject(activity: LoginActivity)

    fun inject(fragment: LoginFragment)
}
