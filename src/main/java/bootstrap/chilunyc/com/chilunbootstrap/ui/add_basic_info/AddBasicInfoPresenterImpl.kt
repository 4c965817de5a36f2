/*
 * Presenter for the add-basic-info screen. It adds no behaviour beyond BaseRxPresenter and only
 * hands the constructor-injected EventBus to the base class through getEventBus. It is scoped with
 * PerActivity.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@PerActivity
class AddBasicInfoPresenterImpl @Inject constructor(val bus: EventBus)
    : BaseRxPresenter<AddBasicInfoView>(), AddBasicInfoPresenter {
    override fun getEventBus(): EventBus {
        return bus
    }
}
