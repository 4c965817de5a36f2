/*
 * Declares the Dagger graph for the order desk screen. It builds on the application graph, takes
 * its bindings from OrderDeskModule, and can inject both the activity and the fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskPresenter
import dagger.Component

@PerActivity
@Component(modules = arrayOf(OrderDeskModule::class), dependencies = arrayOf(ApplicationComponent::class))
interface OrderDeskComponent {
    /**
     * Returns the PerActivity presenter, so every caller shares one instance per component.
     */
    fun presenter(): OrderDeskPresenter
    fun inject(activity: OrderDeskActivity)
    fun inject(fragment : OrderDeskFragment)
}
