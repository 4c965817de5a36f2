/*
 * Hosts a TraceFragment in the window content and passes on the LocHolder it received through its
 * AutoBundle arguments. initializeInjector builds a TraceComponent from the application component
 * and injects the bus. The fragment later fetches that same component through HasComponent to
 * inject itself and get its presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace

import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di.DaggerTraceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di.TraceComponent
import bootstrap.chilunyc.com.model.common.LocHolder

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class TraceActivity : BaseBootstrapActivity(), HasComponent<TraceComponent> {

    lateinit var mTraceComponent: TraceComponent

    @AutoBundleField
    var locHolder: LocHolder? = null

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent() = mTraceComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the tagged fragment by itself, so adding it again would stack a duplicate over
        // it.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, TraceFragmentAutoBundle.builder()
                            .locHolder(locHolder)
                            .build(), "TraceFragment")

            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mTraceComponent = DaggerTraceComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        // mBus is lateinit, so getBus throws until this injection has run.
        mTraceComponent.inject(this)
    }
}
