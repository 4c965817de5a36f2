/*
 * Dagger graph for the order detail screen: it takes shared bindings from the application graph,
 * adds the order detail and common API modules, and injects the activity and fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(OrderDetailModule::class, CommonApiModule::class))
interface OrderDetailComponent {
    /**
     * Within one component instance this returns the same presenter, because its binding is
     * per-activity scoped.
     */
    fun presenter(): OrderDetailPresenter
    fun inject(activity: OrderDetailActivity)
    fun inject(fragment: OrderDetailFragment)
}
