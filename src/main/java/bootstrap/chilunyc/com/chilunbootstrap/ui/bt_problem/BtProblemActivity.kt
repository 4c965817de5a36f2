/*
 * Hosts a single BtProblemFragment over the whole content area and builds the per-activity Dagger
 * component that both this activity and its fragment inject from. initializeInjector must run
 * before the injected bus or getComponent are used, and the fragment later fetches this component
 * through HasComponent. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores the one already added.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di.BtProblemComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.di.DaggerBtProblemComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class BtProblemActivity : BaseBootstrapActivity(), HasComponent<BtProblemComponent> {

    @Inject
    lateinit var mBus: EventBus
    /**
     * Assigned in initializeInjector; reading it before that throws an uninitialized-property
     * exception.
     */
    lateinit var mBtProblemComponent: BtProblemComponent

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent(): BtProblemComponent {
        return mBtProblemComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // add fragment
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val fragment = BtProblemFragment()
            fragmentTransaction.add(android.R.id.content, fragment, "BtProblemFragment")
            safeCommit(fragmentTransaction)
        }
    }

    override fun initializeInjector() {
        this.mBtProblemComponent = DaggerBtProblemComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        this.mBtProblemComponent.inject(this)
    }
}
