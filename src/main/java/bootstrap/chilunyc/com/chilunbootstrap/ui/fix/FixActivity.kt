/*
 * Shows a FixFragment filling the screen and builds a FixComponent from the application component,
 * which injects the EventBus and is handed to children through getComponent. getComponent and
 * getBus read lateinit fields, so calling them before initializeInjector throws
 * UninitializedPropertyAccessException.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di.DaggerFixComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di.FixComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class FixActivity : BaseBootstrapActivity(), HasComponent<FixComponent> {
    override fun getBus(): EventBus = mBus
    @Inject
    lateinit var mBus: EventBus
    lateinit var mFixComponent: FixComponent
    override fun getComponent(): FixComponent = mFixComponent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity gets its fragment back from the fragment manager, so adding another
        // here would stack a second FixFragment.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction().add(android.R.id.content, FixFragment(), "FixFragment")
            safeCommit(beginTransaction)
        }
    }

    override fun initializeInjector(): Unit {
        mFixComponent = DaggerFixComponent.builder().applicationComponent(applicationComponent).build()
        // Injection fills mBus, so getBus works only after this line.
        mFixComponent.inject(this)
    }
}
