/*
 * Hosts the Xk activity detail screen, whose arguments arrive as AutoBundle-generated intent
 * extras. initializeInjector builds the component from the application component and injects the
 * event bus; getComponent and getBus read these lateinit fields and throw if called before that.
 * On first creation onCreate adds a fragment carrying the same mXkActivity and id to the content
 * view. ArgConverter lets the XkActivity object travel in a Bundle as a Gson JSON string.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk

import android.content.Context
import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di.DaggerXkActivityComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di.XkActivityComponent
import bootstrap.chilunyc.com.model.common.XkActivity
import com.google.gson.Gson
import com.yatatsu.autobundle.AutoBundleConverter
import com.yatatsu.autobundle.AutoBundleField
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class XkActivityActivity : BaseBootstrapActivity(), HasComponent<XkActivityComponent> {
    @Inject
    lateinit var mBus: EventBus

    @AutoBundleField(converter = ArgConverter::class)
    var mXkActivity: XkActivity? = null
    @AutoBundleField
    var id: Int? = null

    lateinit var mXkActivityComponent: XkActivityComponent

    override fun getBus(): EventBus {
        return mBus
    }

    override fun getComponent(): XkActivityComponent {
        return mXkActivityComponent
    }

    companion object {
        fun start(ctx: Context, id: Int) {
            // Starts the screen with only an id, so the fragment receives a null activity object.
            ctx.startActivity(XkActivityActivityAutoBundle.builder().mXkActivity(null).id(id).build(ctx))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager, and adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, XkActivityFragmentAutoBundle.builder().mXkActivity(mXkActivity).id(id).
                            build(), "XkActivityFragment")
            safeCommit(transaction)
        }
    }

    override fun initializeInjector() {
        mXkActivityComponent = DaggerXkActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mXkActivityComponent.inject(this)
    }

    class ArgConverter : AutoBundleConverter<XkActivity, String> {
        val gson = Gson()
        override fun convert(value: XkActivity): String? {
            return gson.toJson(value, XkActivity::class.java)
        }

        override fun original(converted: String?): XkActivity {
            return gson.fromJson(converted, XkActivity::class.java)
        }
    }
}
