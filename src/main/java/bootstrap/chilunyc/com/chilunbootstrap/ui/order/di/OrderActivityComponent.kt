/*
 * Declares the activity-scoped Dagger graph for the order screen. It builds on
 * ApplicationComponent and combines OrderActivityModule with CommonApiModule, then hands out the
 * presenter and injects the activity and its fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class],
        modules = [OrderActivityModule::class, CommonApiModule::class])
interface OrderActivityComponent {

    fun presenter(): OrderActivityPresenter

    fun inject(activity: OrderActivityActivity)

    fun inject(fragment: OrderActivityFragment)
}
