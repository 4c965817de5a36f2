/*
 * Hosts the payment-result screen. It builds a Dagger component from the application component and
 * injects the event bus. On first creation it adds a PayResultFragment over the whole content
 * area, passing it the id and result fields. The fragment later fetches this component through
 * getComponent to inject itself.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di.DaggerPayResultComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di.PayResultComponent
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PayResultActivity : BaseBootstrapActivity(), HasComponent<PayResultComponent> {
    /**
     * Set only in initializeInjector, so getComponent and getBus fail if called before it runs.
     */
    lateinit var mPayResultComponent: PayResultComponent
    /**
     * Forwarded unchanged to the fragment's arguments in onCreate, null included.
     */
    @AutoBundleField
    var id: Int? = null
    @AutoBundleField
    var result: Boolean? = null
    @Inject
    lateinit var mBus: EventBus

    override fun getComponent(): PayResultComponent {
        return mPayResultComponent
    }

    override fun getBus(): EventBus {
        return mBus
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        savedInstanceState ?: safeCommit(supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PayResultFragmentAutoBundle.builder()
                        .id(id)
                        .result(result)
                        .build(), "PayResultFragment"))
    }

    override fun initializeInjector() {
        mPayResultComponent = DaggerPayResultComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mPayResultComponent.inject(this)
    }
}
