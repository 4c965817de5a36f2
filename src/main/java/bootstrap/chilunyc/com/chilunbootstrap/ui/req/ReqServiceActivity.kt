/*
 * Hosts the service-request screen. It receives a service category and a name as bundle arguments
 * and builds the Dagger component that the fragment later looks up through HasComponent. On first
 * creation it adds a ReqServiceFragment carrying the same two arguments. The category travels
 * through bundles as a JSON string via the nested Gson converter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req

import android.os.Bundle
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.di.DaggerReqServiceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.di.ReqServiceComponent
import bootstrap.chilunyc.com.model.common.XkService
import com.google.gson.Gson
import com.yatatsu.autobundle.AutoBundleConverter
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ReqServiceActivity : BaseBootstrapActivity(), HasComponent<ReqServiceComponent> {
    lateinit var mReqServiceComponent: ReqServiceComponent
    @AutoBundleField(converter = ServiceCatArgConverter::class) var cat: XkService.ServiceCat? = null
    @AutoBundleField var name: String? = null
    @Inject lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus
    override fun getComponent(): ReqServiceComponent = mReqServiceComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate on android.R.id.content.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                android.R.id.content,
                ReqServiceFragmentAutoBundle.builder().cat(cat).name(name).build(), "ReqServiceFragment"
            ).safeCommit()
        }
    }

    override fun initializeInjector() {
        mReqServiceComponent = DaggerReqServiceComponent.builder().applicationComponent(applicationComponent).build()
        mReqServiceComponent.inject(this)
    }

    /**
     * Turns the category into a Gson JSON String for the bundle and back, so both the activity and
     * the fragment can declare it as a bundle field.
     */
    class ServiceCatArgConverter : AutoBundleConverter<XkService.ServiceCat, String> {
        val gson = Gson()
        override fun original(s: String?): XkService.ServiceCat {
            return gson.fromJson(s, XkService.ServiceCat::class.java)
        }

        override fun convert(o: XkService.ServiceCat): String? {
            return gson.toJson(o, XkService.ServiceCat::class.java)
        }

    }
}
