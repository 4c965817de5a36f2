/*
 * Presenter for the payment-result screen, scoped per activity and built by Dagger, which passes
 * the injected EventBus to BaseRxPresenter through getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@PerActivity
class PayResultPresenterImpl @Inject constructor(val bus: EventBus) : BaseRxPresenter<PayResultView>(), PayResultPresenter {

    override fun getEventBus(): EventBus {
        return bus
    }
}
