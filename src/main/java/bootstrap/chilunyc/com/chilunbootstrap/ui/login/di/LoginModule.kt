/*
 * Binds the LoginPresenter interface to LoginPresenterImpl, so injecting LoginPresenter yields
 * that class. Dagger must be able to construct LoginPresenterImpl itself.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginPresenter
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @Provides
    @PerActivity
    fun provideLoginPresenter(presenter: LoginPresenterImpl): LoginPresenter {
        return presenter
    }

}
