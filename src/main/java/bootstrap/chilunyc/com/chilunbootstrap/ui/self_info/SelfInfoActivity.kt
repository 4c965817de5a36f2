/*
 * Activity that hosts a self-info fragment and passes its showType bundle value on to that
 * fragment. It builds a Dagger component from the application component, injects its own event
 * bus, and hands the component to child screens through HasComponent. The getBus and getComponent
 * methods read lateinit fields, so they throw until initializeInjector has run.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di.DaggerSelfInfoComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di.SelfInfoComponent
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SelfInfoActivity : BaseBootstrapActivity(), HasComponent<SelfInfoComponent> {
    @AutoBundleField
    var showType: Int? = null


    companion object {

        /**
         * Values meant for showType.
         */
        val TYPE_INTERCEPT = 0
        var TYPE_SELF = 1
            private set
    }


    @Inject lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    lateinit var mSelfInfoComponent: SelfInfoComponent

    override fun getComponent(): SelfInfoComponent {
        return mSelfInfoComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add the fragment only on first creation, because after recreation the fragment manager
        // restores the one already added, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()

            val selfInfoFragment = SelfInfoFragmentAutoBundle.builder()
                    .showType(showType)
                    .build()

            transaction.add(android.R.id.content, selfInfoFragment, "SelfInfoFragment")
            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mSelfInfoComponent = DaggerSelfInfoComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        // This sets mBus, so it must come after the component is assigned.
        mSelfInfoComponent.inject(this)
    }

}
