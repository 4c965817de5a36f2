/*
 * Hosts MySpaceFragment and owns the Dagger component for the my-space screen. initializeInjector
 * builds MySpaceComponent from the application component and injects the activity's EventBus. The
 * fragment later fetches that same component through HasComponent.getComponent, so the component
 * must be built before the fragment injects itself, or the lateinit field throws.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di.DaggerMySpaceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.di.MySpaceComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MySpaceActivity : BaseBootstrapActivity(), HasComponent<MySpaceComponent> {

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Add the root fragment to the container
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, MySpaceFragment(), "MySpaceFragment")
            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mMySpaceComponent = DaggerMySpaceComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        mMySpaceComponent.inject(this)
    }

    lateinit var mMySpaceComponent: MySpaceComponent

    override fun getComponent(): MySpaceComponent = mMySpaceComponent

}
