/*
 * Dagger component for the order-space screen. EventBus is not provided by OrderSpaceModule, so it
 * comes from ApplicationComponent. The module binds the presenter, and the component injects the
 * activity and its fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpaceFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpacePresenter

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(OrderSpaceModule::class))
interface OrderSpaceComponent {

    /**
     * Returns one shared presenter for each component instance.
     */
    fun presenter(): OrderSpacePresenter


    fun inject(activity: OrderSpaceActivity)
    fun inject(fragment: OrderSpaceFragment)
}
