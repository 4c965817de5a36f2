/*
 * Hosts the order screen for one XkActivity: it builds an OrderActivityComponent, injects its
 * event bus, and on a fresh start adds the order fragment carrying that activity. getComponent
 * hands out the component, so initializeInjector must run before any lookup.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.di.DaggerOrderActivityComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.di.OrderActivityComponent
import bootstrap.chilunyc.com.model.common.XkActivity
import com.yatatsu.autobundle.AutoBundleField
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class OrderActivityActivity : BaseBootstrapActivity(), HasComponent<OrderActivityComponent> {
    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    lateinit var mOrderActivityComponent: OrderActivityComponent

    override fun getComponent(): OrderActivityComponent {
        return mOrderActivityComponent
    }

    /**
     * Filled by AutoBundle binding from the launch extras; until bound it stays null and is passed
     * to the fragment as null.
     */
    @AutoBundleField
    var mXkActivity: XkActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation: the restored fragment keeps its own arguments, and adding again
        // would duplicate it.
        if (savedInstanceState == null) {
            val t = supportFragmentManager.beginTransaction().add(android.R.id.content,
                    OrderActivityFragmentAutoBundle.Builder().mXkActivity(mXkActivity).build(),
                    "OrderActivityFragment")
            safeCommit(t)
        }
    }

    override fun initializeInjector() {
        mOrderActivityComponent = DaggerOrderActivityComponent.builder()
                .applicationComponent(applicationComponent).build()
        mOrderActivityComponent.inject(this)
    }
}
