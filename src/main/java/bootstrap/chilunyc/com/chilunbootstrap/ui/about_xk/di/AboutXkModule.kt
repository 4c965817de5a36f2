/*
 * Binds the AboutXkPresenter interface to AboutXkPresenterImpl, which Dagger builds through its
 * @Inject constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkPresenter
import dagger.Module
import dagger.Provides

@Module
class AboutXkModule {
    @Provides
    @PerActivity
    fun provideAboutXkPresenter(presenter: AboutXkPresenterImpl): AboutXkPresenter {
        return presenter
    }
}
