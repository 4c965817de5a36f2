/*
 * Presenter for the order-space screen. Its only behaviour of its own is handing the
 * constructor-injected EventBus to BaseRxPresenter through getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpacePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.mvp.OrderSpaceView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class OrderSpacePresenterImpl @Inject constructor(val bus: EventBus) : BaseRxPresenter<OrderSpaceView>(), OrderSpacePresenter {
    override fun getEventBus(): EventBus {
        return bus
    }
}
