/*
 * Trace presenter created by Dagger and scoped with @PerActivity. It adds nothing to
 * BaseRxPresenter beyond returning the injected EventBus from getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TracePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TraceView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class TracePresenterImpl @Inject constructor(
        val bus: EventBus
) : BaseRxPresenter<TraceView>(), TracePresenter {
    override fun getEventBus(): EventBus = bus
}
