/*
 * Fragment for the apply-service screen that uses the fragment_apply layout. It gets
 * ApplyServiceComponent through getComponent, which ApplyServiceActivity supplies via
 * HasComponent, and injects its bus and resources from it. It then takes its presenter from that
 * same component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply

import android.content.res.Resources
import android.view.View

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di.ApplyServiceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp.ApplyServiceView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ApplyServiceFragment : BaseMvpFragment<ApplyServiceView, ApplyServicePresenter>(), ApplyServiceView {

    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources

    override fun getLayoutRes(): Int = R.layout.fragment_apply


    override fun getBus(): EventBus = mBus

    override fun injectDependencies() {
        val component = getComponent(ApplyServiceComponent::class.java)
        component.inject(this)
        // presenter() is scoped, so repeated calls on the same component return one shared
        // ApplyServicePresenterImpl.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {}

    override fun unbindViews() {}

}
