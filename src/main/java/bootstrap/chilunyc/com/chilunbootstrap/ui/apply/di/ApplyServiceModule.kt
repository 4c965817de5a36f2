/*
 * Maps ApplyServicePresenter to ApplyServicePresenterImpl so that the component can hand out the
 * interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.ApplyServicePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServicePresenter

import dagger.Module
import dagger.Provides

@Module
class ApplyServiceModule {
    /**
     * This scope keeps the interface binding to a single instance within one component.
     */
    @Provides
    @PerActivity
    fun provideApplyServicePresenter(presenter: ApplyServicePresenterImpl): ApplyServicePresenter {
        return presenter
    }
}
