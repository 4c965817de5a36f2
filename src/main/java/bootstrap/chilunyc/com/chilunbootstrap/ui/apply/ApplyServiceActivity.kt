/*
 * Hosts the apply-service screen. initializeInjector builds an ApplyServiceComponent from the
 * application component and injects this activity's event bus. The activity then exposes that
 * component through HasComponent and adds ApplyServiceFragment on first creation only.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply

import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di.ApplyServiceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.apply.di.DaggerApplyServiceComponent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ApplyServiceActivity : BaseBootstrapActivity(), HasComponent<ApplyServiceComponent> {
    /**
     * Set only in initializeInjector, so reading it any earlier throws an uninitialized-property
     * error.
     */
    lateinit var mApplyServiceComponent: ApplyServiceComponent
    @Inject lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent(): ApplyServiceComponent = mApplyServiceComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            safeCommit(supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ApplyServiceFragment(), "ApplyServiceFragment"))
        }
    }

    override fun initializeInjector() {
        mApplyServiceComponent = DaggerApplyServiceComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        // Must run before getBus is used, since mBus stays uninitialized until this injection.
        mApplyServiceComponent.inject(this)
    }
}
