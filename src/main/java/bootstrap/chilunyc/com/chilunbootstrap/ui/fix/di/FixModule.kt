/*
 * Binds FixPresenter to FixPresenterImpl, which Dagger constructs itself. The PerActivity scope
 * keeps one presenter per component instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.FixPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixPresenter
import dagger.Module
import dagger.Provides

@Module
class FixModule {
    @PerActivity
    @Provides
    fun provideFixPresenter(presenter: FixPresenterImpl): FixPresenter {
        return presenter
    }
}
