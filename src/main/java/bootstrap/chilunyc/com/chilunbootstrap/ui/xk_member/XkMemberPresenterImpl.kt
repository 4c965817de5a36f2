/*
 * Presenter for the member screen that adds no behavior beyond BaseRxPresenter and only supplies
 * the injected EventBus through getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * One instance per XkMemberComponent.
 */
@PerActivity
class XkMemberPresenterImpl
@Inject
constructor(val bus: EventBus) : BaseRxPresenter<XkMemberView>(), XkMemberPresenter {

    override fun getEventBus(): EventBus {
        return bus
    }

}
