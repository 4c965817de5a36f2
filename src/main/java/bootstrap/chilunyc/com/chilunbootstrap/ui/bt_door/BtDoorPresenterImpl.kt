/*
 * BtDoor presenter holding only the injected EventBus, returned by both getBus and getEventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp.BtDoorView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@PerActivity
class BtDoorPresenterImpl @Inject constructor(private val bus: EventBus) :
        BaseRxPresenter<BtDoorView>(), BtDoorPresenter {

    fun getBus() = bus

    override fun getEventBus() = bus

}
