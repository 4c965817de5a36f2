/*
 * Shows the splash layout and carries out the navigation its presenter chooses. It takes
 * SplashComponent from the host activity, injects its fields and takes its presenter from that
 * component. Binding the views starts the presenter's check. Each goto method then opens the next
 * activity and finishes the host, so back does not return to the splash.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash

import android.content.res.Resources
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di.SplashComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp.SplashView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class SplashFragment : BaseMvpFragment<SplashView, SplashPresenter>(), SplashView {
    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_splash
    }

    override fun injectDependencies() {
        val component = getComponent(SplashComponent::class.java)
        component.inject(this)
        // The presenter must be set here, before bindViews calls checkUpdate on it.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {
        // The presenter waits before calling back, so the splash layout stays visible meanwhile.
        presenter.checkUpdate()
    }

    override fun unbindViews() {
    }

    override fun gotoHome() {
        activity.startActivity<HomeActivity>()
        activity.finish()
    }

    /**
     * Opens SelfInfoActivity in intercept mode; the presenter picks this for a logged-in user with
     * no profile or one flagged shouldIntercept.
     */
    override fun gotoAddBasicInfo() {
        val builder = SelfInfoActivityAutoBundle.builder()
                .showType(SelfInfoActivity.TYPE_INTERCEPT)
        startActivity(builder.build(activity))
        activity.finish()
    }

    override fun gotoLogin() {
        activity.startActivity<LoginActivity>()
        activity.finish()
    }
}
