/*
 * Binds the OrderActivityPresenter interface to OrderActivityPresenterImpl, which Dagger must be
 * able to build from the graph.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.mvp.OrderActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class OrderActivityModule {

    /**
     * This scope makes one component reuse a single presenter instance.
     */
    @PerActivity
    @Provides
    fun provideOrderActivityPresenter(presenter: OrderActivityPresenterImpl): OrderActivityPresenter {
        return presenter
    }
}
