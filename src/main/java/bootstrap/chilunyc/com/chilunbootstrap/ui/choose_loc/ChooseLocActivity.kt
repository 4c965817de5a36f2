/*
 * Hosts a ChooseLocFragment and builds the per-activity Dagger component that this activity
 * injects from and hands out through HasComponent. currentLocId is an AutoBundle field and may be
 * null, and it is passed unchanged into the fragment through the generated builder. The fragment
 * is created only on a fresh start, so a restored fragment keeps the arguments it was first given.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di.ChooseLocComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.di.DaggerChooseLocComponent
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ChooseLocActivity: BaseBootstrapActivity(), HasComponent<ChooseLocComponent>{

    @AutoBundleField
    var currentLocId: Int? = null

    @Inject
    lateinit var mBus: EventBus

    /**
     * Set in initializeInjector; calling getComponent before that throws an uninitialized-property
     * exception.
     */
    lateinit var mChooseLocComponent: ChooseLocComponent

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent(): ChooseLocComponent {
        return mChooseLocComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // add fragment
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val chooseLocFragment = ChooseLocFragmentAutoBundle.builder().currentLocId(currentLocId).build()

            fragmentTransaction.add(android.R.id.content, chooseLocFragment, "ChooseLocFragment")
            safeCommit(fragmentTransaction)
        }
    }

    override fun initializeInjector() {
        this.mChooseLocComponent = DaggerChooseLocComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        this.mChooseLocComponent.inject(this)
    }
}
