/*
 * Binds the order detail presenter interface to its implementation, so callers depend only on the
 * interface.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailPresenter

import dagger.Module
import dagger.Provides

@Module
class OrderDetailModule {
    @PerActivity
    @Provides
    fun provideOrderDetailPresenter(presenter:OrderDetailPresenterImpl): OrderDetailPresenter {
        return presenter
    }
}
