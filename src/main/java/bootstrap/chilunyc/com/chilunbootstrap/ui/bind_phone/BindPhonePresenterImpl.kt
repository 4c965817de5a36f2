/*
 * Presenter for the bind-phone screen whose only state is the injected EventBus, handed out
 * through both getBus and the getEventBus override.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhonePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhoneView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Constructor injection lets BindPhoneModule bind this class to BindPhonePresenter.
 */
@PerActivity
class BindPhonePresenterImpl @Inject constructor(private val bus: EventBus) :
        BaseRxPresenter<BindPhoneView>(), BindPhonePresenter {

    fun getBus() = bus

    override fun getEventBus() = bus
}
