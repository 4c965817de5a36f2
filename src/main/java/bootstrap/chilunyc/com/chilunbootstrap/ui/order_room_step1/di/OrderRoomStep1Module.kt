/*
 * Binds the presenter interface to OrderRoomStep1PresenterImpl, which Dagger builds and passes in,
 * and keeps one instance for each component instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.OrderRoomStep1PresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp.OrderRoomStep1Presenter

import dagger.Module
import dagger.Provides

@Module
class OrderRoomStep1Module {

    @Provides
    @PerActivity
    fun provideOrderRoomStep1Presenter(presenter: OrderRoomStep1PresenterImpl): OrderRoomStep1Presenter {
        return presenter
    }
}
