/*
 * Bind-phone screen fragment. It looks up a BindPhoneComponent through getComponent, injects its
 * bus and resources, and takes its presenter from that same component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone

import android.content.res.Resources
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di.BindPhoneComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhonePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp.BindPhoneView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BindPhoneFragment : BaseMvpFragment<BindPhoneView, BindPhonePresenter>(), BindPhoneView {

    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var mResources: Resources

    override fun injectDependencies() {
        val component = getComponent(BindPhoneComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {

    }

    override fun unbindViews() {

    }

    override fun getLayoutRes() = R.layout.fragment_bind_phone

    override fun getBus() = mBus

}
