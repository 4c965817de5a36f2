/*
 * Binds the presenter interface to OrderDeskPresenterImpl, so requests for OrderDeskPresenter get
 * the injected implementation, cached once per PerActivity component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.OrderDeskPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskPresenter
import dagger.Module
import dagger.Provides

@Module
class OrderDeskModule {
    @Provides
    @PerActivity
    fun provideOrderDeskPresenter(presenter : OrderDeskPresenterImpl) : OrderDeskPresenter{
        return presenter
    }
}
