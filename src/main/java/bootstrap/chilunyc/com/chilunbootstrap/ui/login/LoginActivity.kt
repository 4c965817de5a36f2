/*
 * Hosts the login screen by building a Dagger LoginComponent, injecting an EventBus and Resources,
 * and adding LoginFragment to the content view on first creation. The component is exposed through
 * getComponent and the bus through getBus. initializeInjector must run before either getter is
 * used, because both read lateinit fields that throw until they are set.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login

import android.content.res.Resources
import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.di.DaggerLoginComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.di.LoginComponent

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseBootstrapActivity(), HasComponent<LoginComponent> {

    lateinit var mLoginComponent: LoginComponent

    /**
     * JvmName renames the generated getter so it does not clash with Activity's own getTitle.
     */
    @AutoBundleField
    @get:JvmName("getTitle_2")
    var title: String? = null

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent(): LoginComponent {
        return mLoginComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores LoginFragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragmentTransaction =
                    supportFragmentManager
                            .beginTransaction()
                            .add(android.R.id.content, LoginFragment(), "LoginFragment")
            safeCommit(fragmentTransaction)
        }
    }

    override fun initializeInjector() {
        // Builds the component from applicationComponent, then fills this activity's @Inject
        // fields, mBus and mResources.
        mLoginComponent = DaggerLoginComponent.builder().applicationComponent(applicationComponent).build()
        mLoginComponent.inject(this)
    }

    @Inject
    lateinit var mResources: Resources
}
