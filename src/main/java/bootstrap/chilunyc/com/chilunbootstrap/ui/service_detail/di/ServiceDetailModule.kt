/*
 * Binds the ServiceDetailPresenter interface to ServiceDetailPresenterImpl, which Dagger builds
 * through its @Inject constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailPresenter

import dagger.Module
import dagger.Provides

@Module
class ServiceDetailModule{

    /**
     * Scoped so one component instance keeps one presenter for everything it injects.
     */
    @PerActivity
    @Provides
    fun provideServiceDetailPresenter(presenter: ServiceDetailPresenterImpl):ServiceDetailPresenter = presenter
}
