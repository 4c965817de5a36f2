/*
 * Activity hosting the orders screen. initializeInjector builds the MyOrdersComponent from the
 * application component and injects the activity's EventBus. getComponent then exposes that
 * component through HasComponent. On a first start, onCreate adds MyOrdersFragment over the whole
 * content area.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di.DaggerMyOrdersComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.di.MyOrdersComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MyOrdersActivity : BaseBootstrapActivity(), HasComponent<MyOrdersComponent> {
    @Inject
    lateinit var mBus: EventBus
    override fun getBus(): EventBus = mBus

    lateinit var mMyOrdersComponent: MyOrdersComponent
    override fun getComponent(): MyOrdersComponent = mMyOrdersComponent

    override fun onCreate(save: Bundle?) {
        super.onCreate(save)
        // A saved state means the fragment manager restores the existing fragment, so adding it
        // again would stack a duplicate.
        if (save == null) {
            val ft = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, MyOrdersFragment(), "MyOrdersFragment")
            safeCommit(ft)
        }
    }

    /**
     * Both lateinit fields are set here, so getBus or getComponent called before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initializeInjector() {
        mMyOrdersComponent = DaggerMyOrdersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mMyOrdersComponent.inject(this)
    }

}
