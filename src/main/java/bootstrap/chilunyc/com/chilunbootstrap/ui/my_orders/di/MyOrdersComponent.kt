/*
 * Dagger component for the orders screen, scoped per activity: it takes bindings from
 * ApplicationComponent plus MyOrdersModule and CommonApiModule, injects the fragment and activity,
 * and exposes the presenter, which the @PerActivity binding keeps as one instance per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [MyOrdersModule::class, CommonApiModule::class])
interface MyOrdersComponent {

    fun inject(fragment: MyOrdersFragment)

    fun inject(activity: MyOrdersActivity)

    fun presenter(): MyOrdersPresenter

}
