/*
 * Shows the fragment_bt_problem layout and wires the title bar's left button to close the host
 * activity. Its dependencies come from the host's BtProblemComponent through
 * getComponent(BtProblemComponent::class.java), so it works only inside an activity that
 * implements HasComponent<BtProblemComponent>.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem

import android.content.res.Resources
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di.BtProblemComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp.BtProblemView
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class BtProblemFragment: BaseMvpFragment<BtProblemView, BtProblemPresenter>(), BtProblemView{

    @Inject
    lateinit var mBus: EventBus

    @Inject
    lateinit var mResources: Resources

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bt_problem
    }

    override fun getBus(): EventBus {
        return mBus
    }

    override fun injectDependencies() {
        val component = getComponent(BtProblemComponent::class.java)
        component.inject(this)
        // The presenter is taken from the component, so it is the @PerActivity
        // BtProblemPresenterImpl that is shared within that component.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {
        // the title bar is looked up on the fragment's own root view
        this.view!!.findViewById<CenterTitleSideButtonBar>(R.id.mTitleBar).setLeftButtonOnClickListener {
            activity.finish()
        }
    }
    override fun unbindViews() {
    }

}
