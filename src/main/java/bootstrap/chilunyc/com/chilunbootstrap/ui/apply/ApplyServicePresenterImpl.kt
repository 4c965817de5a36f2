/*
 * Presenter for the apply-service screen. Its only logic of its own is passing the injected
 * EventBus to BaseRxPresenter through getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServiceView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * One instance per ApplyServiceComponent, which matches the module's scoped binding.
 */
@PerActivity
class ApplyServicePresenterImpl @Inject constructor(
    val bus: EventBus
) : BaseRxPresenter<ApplyServiceView>(), ApplyServicePresenter {

    override fun getEventBus(): EventBus {
        return bus
    }
}
