/*
 * Hosts the service-detail screen. It builds a Dagger component from the application component,
 * injects its event bus, and adds a ServiceDetailFragment carrying serviceId into the content
 * view. The component is kept in a field and exposed through HasComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail

import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di.DaggerServiceDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di.ServiceDetailComponent

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ServiceDetailActivity : BaseBootstrapActivity(), HasComponent<ServiceDetailComponent>{

    @Inject
    lateinit var mBus: EventBus

    override fun getBus() = mBus

    /**
     * Reading this before initializeInjector has assigned the lateinit field throws.
     */
    override fun getComponent(): ServiceDetailComponent = mServiceDetailComponent

    lateinit var mServiceDetailComponent: ServiceDetailComponent

    @AutoBundleField
    var serviceId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, ServiceDetailFragmentAutoBundle.builder()
                            .serviceId(serviceId).build(), "ServiceDetailFragment")
                    .safeCommit()
        }
    }

    override fun initializeInjector() {
        mServiceDetailComponent = DaggerServiceDetailComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mServiceDetailComponent.inject(this)
    }
}
