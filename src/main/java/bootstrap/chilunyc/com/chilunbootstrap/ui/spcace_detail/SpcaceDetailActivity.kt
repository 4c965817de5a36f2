/*
 * Hosts the space detail screen. It builds its Dagger component, which injects the event bus, and
 * on a fresh start adds the detail fragment, built with the received id, to the content view. The
 * component and the bus are lateinit, so getComponent and getBus throw until initializeInjector
 * has run.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail

import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di.DaggerSpcaceDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di.SpcaceDetailComponent

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class SpcaceDetailActivity : BaseBootstrapActivity(), HasComponent<SpcaceDetailComponent> {
    @Inject
    lateinit var mBus: EventBus
    override fun getBus(): EventBus {
        return mBus
    }
    lateinit var mSpcaceDetailComponent: SpcaceDetailComponent

    override fun getComponent(): SpcaceDetailComponent {
        return mSpcaceDetailComponent
    }
    @AutoBundleField
    var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = SpcaceDetailFragmentAutoBundle.builder()
                .id(id)
                .build()
            val ft = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment, "SpcaceDetailFragment");

            safeCommit(ft)
        }
    }

    override fun initializeInjector() {
        // The component depends on the application component, and inject fills mBus.
        mSpcaceDetailComponent = DaggerSpcaceDetailComponent.builder().applicationComponent(applicationComponent).build()
        mSpcaceDetailComponent.inject(this)
    }
}
