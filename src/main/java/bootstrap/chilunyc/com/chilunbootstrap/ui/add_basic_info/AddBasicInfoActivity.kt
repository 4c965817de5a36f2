/*
 * Hosts AddBasicInfoFragment as the only content, in the same way as the about screen. It builds
 * an AddBasicInfoComponent from the application component, injects its own event bus, and exposes
 * the component through HasComponent so its fragment can inject from it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di.AddBasicInfoComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di.DaggerAddBasicInfoComponent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddBasicInfoActivity : BaseBootstrapActivity(), HasComponent<AddBasicInfoComponent> {

    @Inject lateinit var mBus: EventBus

    override fun getBus() = mBus

    lateinit var mAddBasicInfoComponent: AddBasicInfoComponent

    /**
     * Reading this before initializeInjector has assigned the field throws
     * UninitializedPropertyAccessException.
     */
    override fun getComponent() = mAddBasicInfoComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation, where the restored fragment is already present.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, AddBasicInfoFragment(), "AddBasicInfoFragment")

            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mAddBasicInfoComponent = DaggerAddBasicInfoComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        mAddBasicInfoComponent.inject(this)
    }
}
