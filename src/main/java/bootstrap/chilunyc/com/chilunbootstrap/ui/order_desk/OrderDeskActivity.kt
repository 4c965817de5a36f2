/*
 * Hosts the order-desk screen. A Desk argument arrives through AutoBundle as a JSON string via
 * DeskArgConverter and is forwarded to a freshly added OrderDeskFragment. initializeInjector
 * builds the OrderDeskComponent and injects mBus, which HasComponent and getBus then expose.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di.DaggerOrderDeskComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk.di.OrderDeskComponent
import bootstrap.chilunyc.com.model.common.Desk
import com.google.gson.Gson
import com.yatatsu.autobundle.AutoBundleConverter
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class OrderDeskActivity : BaseBootstrapActivity(), HasComponent<OrderDeskComponent> {
    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent(): OrderDeskComponent {
        return mOrderDeskComponent
    }

    @Inject
    lateinit var mBus: EventBus

    /**
     * Set in initializeInjector; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mOrderDeskComponent: OrderDeskComponent

    @AutoBundleField(converter = DeskArgConverter::class)
    var desk: Desk? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            val orderDeskFragment = OrderDeskFragmentAutoBundle.builder().desk(desk).build()
            safeCommit(supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, orderDeskFragment, "OrderDeskFragment"))
        }
    }

    override fun initializeInjector() {
        mOrderDeskComponent = DaggerOrderDeskComponent.builder().applicationComponent(applicationComponent).build()
        mOrderDeskComponent.inject(this)
    }

    class DeskArgConverter : AutoBundleConverter<Desk, String> {

        val gson = Gson()

        /**
         * Serializes the Desk to JSON so it can travel in a Bundle as a String.
         */
        override fun convert(o: Desk): String? {
            return gson.toJson(o, Desk::class.java)
        }

        override fun original(s: String?): Desk {
            return gson.fromJson(s, Desk::class.java)
        }

    }
}
