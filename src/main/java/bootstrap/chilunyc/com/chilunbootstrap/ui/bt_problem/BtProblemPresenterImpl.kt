/*
 * Implements BtProblemPresenter by extending BaseRxPresenter and adds nothing except handing it
 * the injected EventBus. It is constructor-injected and @PerActivity, so each BtProblemComponent
 * holds one instance.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@PerActivity
class BtProblemPresenterImpl @Inject
constructor(val bus: EventBus): BaseRxPresenter<BtProblemView>(), BtProblemPresenter {
    override fun getEventBus(): EventBus = bus
}
