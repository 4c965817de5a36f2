/*
 * Hosts the bind-phone screen. The activity builds the Dagger component that both it and its
 * fragment inject from, and places a BindPhoneFragment over the whole content area on first
 * creation.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di.BindPhoneComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.di.DaggerBindPhoneComponent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BindPhoneActivity : BaseBootstrapActivity(), HasComponent<BindPhoneComponent> {

    @Inject
    lateinit var mBus: EventBus

    lateinit var mBindPhoneComponent: BindPhoneComponent

    override fun getBus() = mBus

    override fun getComponent() = mBindPhoneComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, BindPhoneFragment(), "BindPhoneFragment")
            safeCommit(transaction)
        }
    }

    /**
     * Must run before getBus or getComponent is read, since both lateinit fields throw until they
     * are set here.
     */
    override fun initializeInjector() {
        mBindPhoneComponent = DaggerBindPhoneComponent.builder()
                .applicationComponent(applicationComponent).build()
        mBindPhoneComponent.inject(this)
    }

}
