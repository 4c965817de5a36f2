/*
 * Hosts the BtDoor screen the same way BindPhoneActivity hosts its own. It builds a
 * BtDoorComponent from the application component, injects its bus, and adds a BtDoorFragment on
 * first creation.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di.BtDoorComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.di.DaggerBtDoorComponent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BtDoorActivity : BaseBootstrapActivity(), HasComponent<BtDoorComponent> {

    @Inject
    lateinit var mBus: EventBus

    lateinit var mBtDoorComponent: BtDoorComponent

    override fun getBus() = mBus

    override fun getComponent() = mBtDoorComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped after recreation, when the fragment manager already restores the earlier
        // BtDoorFragment.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, BtDoorFragment(), "BtDoorFragment")
            safeCommit(transaction)
        }
    }

    /**
     * Fills mBtDoorComponent, which getComponent returns; reading it before this runs throws
     * because it is lateinit.
     */
    override fun initializeInjector() {
        mBtDoorComponent = DaggerBtDoorComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mBtDoorComponent.inject(this)
    }
}
