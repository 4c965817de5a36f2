/*
 * Hosts the order detail fragment. It builds its Dagger component, which also fills the event bus.
 * On first creation it adds the fragment carrying the order id. The component is exposed through
 * HasComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di.DaggerOrderDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di.OrderDetailComponent
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class OrderDetailActivity : BaseBootstrapActivity(), HasComponent<OrderDetailComponent> {

    @Inject
    lateinit var mBus: EventBus

    /**
     * Marked for AutoBundle binding. It stays null if never bound and is passed unchanged to the
     * fragment.
     */
    @AutoBundleField
    var id: Int? = null

    override fun getBus(): EventBus {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // tagged fragment and adding it again would duplicate it.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, OrderDetailFragmentAutoBundle.builder().id(id).build(), "OrderDetailFragment")
            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mOrderDetailComponent = DaggerOrderDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        // Fills mBus, which getBus would otherwise throw on as an unset lateinit.
        mOrderDetailComponent.inject(this)
    }


    lateinit var mOrderDetailComponent: OrderDetailComponent

    override fun getComponent(): OrderDetailComponent = mOrderDetailComponent
}
