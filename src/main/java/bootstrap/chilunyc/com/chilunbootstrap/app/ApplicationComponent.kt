/*
 * Singleton Dagger component joining the base, model and app modules. Its four accessors expose
 * the bus, resources, Retrofit and Gson to components that list it as a dependency, such as
 * BtDoorComponent and FixDetailComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app

import android.content.res.Resources
import bootstrap.chilunyc.com.base.di.AppModule
import bootstrap.chilunyc.com.model.ModelBaseModule
import bootstrap.chilunyc.com.model.ModelConfigModule
import com.google.gson.Gson
import dagger.Component
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AppModule::class, ModelBaseModule::class, ModelConfigModule::class, AppConfigModule::class))
interface ApplicationComponent {
    fun eventBus(): EventBus
    fun resources(): Resources
    fun retrofit(): Retrofit
    fun gson(): Gson
}
