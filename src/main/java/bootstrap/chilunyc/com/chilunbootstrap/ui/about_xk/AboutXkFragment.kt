/*
 * Shows the about layout and wires its title bar's left button to close the host activity.
 * Injection pulls the AboutXkComponent exposed by the host activity, injects the bus and
 * resources, and takes the presenter from that same component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk

import android.content.res.Resources
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di.AboutXkComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp.AboutXkView
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AboutXkFragment : BaseMvpFragment<AboutXkView, AboutXkPresenter>(), AboutXkView {

    @Inject lateinit var mBus: EventBus
    override fun getBus(): EventBus{
        return mBus
    }
    
    @Inject lateinit var mResources: Resources

    override fun injectDependencies() {
        // AboutXkActivity is the host that exposes this component type through HasComponent.
        val aboutXkComponent = getComponent(AboutXkComponent::class.java)
        aboutXkComponent.inject(this)
        // Because the provider is @PerActivity, this returns the one presenter instance held by
        // this component.
        presenter = aboutXkComponent.presenter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_about_xk
    }

    override fun bindViews(view: View) {
        // looks the title bar up in the fragment's own root view
        this.view!!.findViewById<CenterTitleSideButtonBar>(R.id.mTitleBar)
            .setLeftButtonOnClickListener {
                // The activity is force-unwrapped, so this throws if the fragment is detached when
                // the click arrives.
                activity!!.finish()
            }
    }

    override fun unbindViews() {
    }
}
