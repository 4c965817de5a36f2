/*
 * Hosts XkMemberFragment full-screen and owns the Dagger component the fragment injects from.
 * initializeInjector builds that component from the application component and injects this
 * activity's EventBus. The fragment later reaches the same component through getComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di.DaggerXkMemberComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di.XkMemberComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class XkMemberActivity : BaseBootstrapActivity(), HasComponent<XkMemberComponent> {

    @Inject
    lateinit var mBus: EventBus

    /**
     * Assigned in initializeInjector; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mXkMemberComponent: XkMemberComponent

    override fun getBus(): EventBus {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction().add(
                    android.R.id.content,
                    XkMemberFragment(), "XkMemberFragment"
            )
            safeCommit(transaction)
        }
    }

    override fun getComponent(): XkMemberComponent {
        return mXkMemberComponent
    }

    override fun initializeInjector() {
        mXkMemberComponent = DaggerXkMemberComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        // Fills mBus, which getBus returns.
        mXkMemberComponent.inject(this)
    }
}
