/*
 * Hosts the fix detail screen. It builds a FixDetailComponent from the application component and
 * injects its event bus. On first creation it adds a fragment built with the fixId it was given.
 * The component is exposed through HasComponent.getComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di.DaggerFixDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di.FixDetailComponent
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class FixDetailActivity : BaseBootstrapActivity(), HasComponent<FixDetailComponent> {
    /**
     * Marked for AutoBundle; whatever value it holds is forwarded to the fragment, null included.
     */
    @AutoBundleField
    var fixId: Int? = null

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    /**
     * Reading this, or mBus, before initializeInjector has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFixDetailComponent: FixDetailComponent

    override fun getComponent(): FixDetailComponent {
        return mFixDetailComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            safeCommit(supportFragmentManager.beginTransaction()
                    .add(android.R.id.content,
                            FixDetailFragmentAutoBundle.builder()
                                    .fixId(fixId).build(),
                            "FixDetailFragment"))
        }
    }

    override fun initializeInjector() {
        mFixDetailComponent = DaggerFixDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        mFixDetailComponent.inject(this)
    }

}
