/*
 * Hosts the about screen by building its Dagger component from the application component,
 * injecting its own event bus and placing a single AboutXkFragment in the content view. The
 * component is kept in a field so the fragment can fetch it through HasComponent and get the same
 * scoped presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di.AboutXkComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.di.DaggerAboutXkComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AboutXkActivity : BaseBootstrapActivity(), HasComponent<AboutXkComponent> {

    @Inject lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    lateinit var mAboutXkComponent: AboutXkComponent

    override fun getComponent(): AboutXkComponent {
        return mAboutXkComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, AboutXkFragment(), "AboutXkFragment")

            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mAboutXkComponent = DaggerAboutXkComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        mAboutXkComponent.inject(this)
    }
}
