/*
 * Presenter for the order-desk screen that adds nothing to `BaseRxPresenter` except supplying the
 * constructor-injected `EventBus`. `@PerActivity` scoping gives one instance for each activity
 * component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.mvp.OrderDeskView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@PerActivity
class OrderDeskPresenterImpl @Inject constructor(val bus: EventBus)
    : BaseRxPresenter<OrderDeskView>(), OrderDeskPresenter {

    override fun getEventBus(): org.greenrobot.eventbus.EventBus = bus
}
