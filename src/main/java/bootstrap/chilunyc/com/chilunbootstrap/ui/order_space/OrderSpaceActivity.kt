/*
 * Hosts OrderSpaceFragment as the whole content view and owns the screen's Dagger component.
 * initializeInjector builds the component from the application component and then injects mBus.
 * getComponent and getBus read lateinit fields, so calling them before initializeInjector has run
 * throws.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_space

import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di.DaggerOrderSpaceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_space.di.OrderSpaceComponent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class OrderSpaceActivity: BaseBootstrapActivity(), HasComponent<OrderSpaceComponent> {
    @Inject
    lateinit var  mBus:EventBus
    override fun getBus(): EventBus {
        return mBus
    }
    /**
     * This is the HasComponent hook, and the returned component also has an inject method for
     * OrderSpaceFragment.
     */
    override fun getComponent(): OrderSpaceComponent {
        return mOrderSpaceComponent
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored activity gets its fragment back from the FragmentManager, so adding it only
        // on first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(android.R.id.content, OrderSpaceFragment(),"OrderSpaceFragment")
                safeCommit(this)
            }
        }
    }

    lateinit var mOrderSpaceComponent: OrderSpaceComponent
    override fun initializeInjector() {
        mOrderSpaceComponent = DaggerOrderSpaceComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        mOrderSpaceComponent.inject(this)
    }

}
