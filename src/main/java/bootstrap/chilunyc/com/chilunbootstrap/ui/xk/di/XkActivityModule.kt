/*
 * Binds the XkActivityPresenter interface to its concrete implementation.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class XkActivityModule {

    /**
     * Scoped, so every request within one component receives the same XkActivityPresenterImpl
     * instance.
     */
    @PerActivity
    @Provides
    fun provideXkActivityPresenter(presenter: XkActivityPresenterImpl): XkActivityPresenter = presenter
}
