/*
 * Presenter for the about screen; it holds no logic beyond handing its constructor-injected event
 * bus to the base presenter through getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * One instance per component, matching the scope on the module's provider.
 */
@PerActivity
class AboutXkPresenterImpl @Inject constructor(val bus: EventBus)
    : BaseRxPresenter<AboutXkView>(), AboutXkPresenter {

    override fun getEventBus(): EventBus {
        return bus
    }

}
