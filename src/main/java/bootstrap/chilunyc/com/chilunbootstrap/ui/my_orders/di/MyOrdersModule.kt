/*
 * Binds the MyOrdersPresenter interface to MyOrdersPresenterImpl, which Dagger builds through its
 * injectable constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersPresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.mvp.MyOrdersPresenter
import dagger.Module
import dagger.Provides

@Module
class MyOrdersModule  {

    /**
     * Activity-scoped, so every request within one component returns the same presenter.
     */
    @PerActivity
    @Provides
    fun provideMyOrdersPresenter(presenter: MyOrdersPresenterImpl): MyOrdersPresenter = presenter

}
