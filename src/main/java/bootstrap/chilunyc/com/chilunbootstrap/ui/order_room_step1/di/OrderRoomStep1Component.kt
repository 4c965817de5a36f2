/*
 * Dagger component for the order-room step-one screen. It takes shared bindings from
 * ApplicationComponent, binds the presenter through OrderRoomStep1Module and CommonApiModule, and
 * injects the activity and the fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Activity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1Fragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1Presenter
import bootstrap.chilunyc.com.model.common.CommonApiModule

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class),
        modules = arrayOf(OrderRoomStep1Module::class,CommonApiModule::class))
interface OrderRoomStep1Component {

    fun presenter(): OrderRoomStep1Presenter


    fun inject(activity: OrderRoomStep1Activity)
    fun inject(fragment: OrderRoomStep1Fragment)
}
