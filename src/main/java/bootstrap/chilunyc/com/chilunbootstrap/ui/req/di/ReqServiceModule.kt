/*
 * Binds the concrete ReqServicePresenterImpl to the ReqServicePresenter interface, so callers
 * depend only on the interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServicePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServicePresenter
import dagger.Module
import dagger.Provides

@Module
class ReqServiceModule {
    /**
     * Dagger builds the implementation itself; the scope keeps one presenter for each component
     * instance.
     */
    @PerActivity
    @Provides
    fun provideReqServicePresenter(presenter: ReqServicePresenterImpl): ReqServicePresenter = presenter
}
