/*
 * Hosts the room-ordering screen. It builds its own Dagger component from the application graph
 * and injects the event bus into itself. It exposes the component so the fragment can inject
 * itself, and it adds that fragment when the activity is first created.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room

import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di.DaggerOrderRoomComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room.di.OrderRoomComponent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class OrderRoomActivity : BaseBootstrapActivity(), HasComponent<OrderRoomComponent> {
    override fun getBus(): EventBus {
        return mBus
    }

    @Inject
    lateinit var mBus: EventBus

    lateinit var mOrderRoomComponent: OrderRoomComponent
    override fun getComponent(): OrderRoomComponent {
        return mOrderRoomComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (null == savedInstanceState) {
            val transaction = supportFragmentManager.beginTransaction().add(android.R.id.content, OrderRoomFragment(), "OrderRoomFragment");
            safeCommit(transaction)
        }
    }

    /**
     * Must assign mOrderRoomComponent before anything calls getComponent, since the field is
     * lateinit and would throw if read unset.
     */
    override fun initializeInjector() {
        mOrderRoomComponent = DaggerOrderRoomComponent.builder().applicationComponent(applicationComponent).build()
        mOrderRoomComponent.inject(this)
    }

}
