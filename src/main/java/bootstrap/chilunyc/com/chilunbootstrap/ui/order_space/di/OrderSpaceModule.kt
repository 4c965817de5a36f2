/*
 * Binds OrderSpacePresenter to OrderSpacePresenterImpl, which Dagger builds through its injected
 * constructor, and @PerActivity keeps one instance per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.OrderSpacePresenterImpl
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpacePresenter

import dagger.Module
import dagger.Provides

@Module
class OrderSpaceModule {

    @Provides
    @PerActivity
    fun provideOrderSpacePresenter(presenter: OrderSpacePresenterImpl): OrderSpacePresenter {
        return presenter
    }
}
