/*
 * Dagger component for the order-room screen, scoped per activity. It builds its graph from the
 * bindings that ApplicationComponent exposes plus the order-room, room API and common API modules.
 * It hands out the presenter and injects fields into OrderRoomActivity and OrderRoomFragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomFragment
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomPresenter
import bootstrap.chilunyc.com.model.common.CommonApiModule
import bootstrap.chilunyc.com.model.common.RoomApiModule

import dagger.Component

@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(OrderRoomModule::class, RoomApiModule::class
,CommonApiModule::class))
interface OrderRoomComponent {
    fun presenter(): OrderRoomPresenter

    fun inject(activity: OrderRoomActivity)
    fun inject(fragment: OrderRoomFragment)


}
