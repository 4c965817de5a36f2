/*
 * Binds the OrderRoomPresenter interface to OrderRoomPresenterImpl, which Dagger builds through
 * its @Inject constructor. The @PerActivity scope means one component instance shares a single
 * presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.OrderRoomPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.mvp.OrderRoomPresenter

import dagger.Module
import dagger.Provides

@Module
class OrderRoomModule {
    @PerActivity
    @Provides
    fun provideOrderRoomPresenter(presenter: OrderRoomPresenterImpl): OrderRoomPresenter = presenter

}
