/*
 * Dagger component, scoped per activity, that builds the service detail graph from the application
 * component plus the presenter binding module and the common API module.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ServiceDetailModule::class, CommonApiModule::class))
interface ServiceDetailComponent {

    fun inject(activity: ServiceDetailActivity)

    fun inject(fragment: ServiceDetailFragment)

    /**
     * The presenter binding is scoped, so repeated calls on one component instance return the same
     * presenter.
     */
    fun presenter(): ServiceDetailPresenter

}
