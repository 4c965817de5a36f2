/*
 * Hosts the splash screen. It builds the splash Dagger component from the application component,
 * injects its own event bus, and on a fresh launch adds SplashFragment, which reaches the
 * component through HasComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di.DaggerSplashComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.splash.di.SplashComponent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SplashActivity : BaseBootstrapActivity(), HasComponent<SplashComponent> {

    @Inject lateinit var mBus: EventBus

    lateinit var mSplashComponent: SplashComponent

    override fun getComponent(): SplashComponent = mSplashComponent

    override fun getBus(): EventBus {
        return mBus
    }

    /**
     * getComponent reads mSplashComponent, which is lateinit and throws if read before this
     * assignment.
     */
    override fun initializeInjector() {
        mSplashComponent = DaggerSplashComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mSplashComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means a restore, when the fragment manager re-creates the existing
        // fragment; adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(android.R.id.content, SplashFragment(), "SplashFragment")
            safeCommit(transaction)
        }
    }
}
