package bootstrap.chilunyc.com.chilunbootstrap.base

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's presenters: `view` is null once detached, and a presenter with @Subscribe
 * methods is registered on the bus while a view is attached.
 */
abstract class BaseRxPresenter<V : MvpView> : MvpBasePresenter<V>() {

    abstract fun getEventBus(): EventBus

    override fun attachView(view: V) {
        super.attachView(view)
        if (hasSubscribers() && !getEventBus().isRegistered(this)) {
            getEventBus().register(this)
        }
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this)
        }
    }

    private fun hasSubscribers(): Boolean =
            javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
}
