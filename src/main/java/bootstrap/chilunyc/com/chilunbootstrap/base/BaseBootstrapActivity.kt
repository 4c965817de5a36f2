/*
 * Abstract base activity for the app's screens. It exposes the running Application's Dagger graph
 * to subclasses and requires them to supply their bus. It also adds helpers for hiding the soft
 * keyboard and for committing fragment transactions through the inherited safeCommit.
 */
package bootstrap.chilunyc.com.chilunbootstrap.base

import android.content.Context
import android.support.v4.app.FragmentTransaction
import android.view.View
import android.view.inputmethod.InputMethodManager
import bootstrap.chilunyc.com.base.android.BaseActivity
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent
import org.greenrobot.eventbus.EventBus

/**
 * Base of the app's activities: gives their components the application's graph.
 */
abstract class BaseBootstrapActivity : BaseActivity() {

    /**
     * The cast throws ClassCastException unless the running Application is App.
     */
    val applicationComponent: ApplicationComponent
        get() = (application as App).applicationComponent

    protected abstract fun getBus(): EventBus?

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 hide the keyboard however it was shown. It uses the token of the window
        // holding the view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The extension compiles to safeCommit(FragmentTransaction), which is the signature of the
     * inherited call it wraps. The JVM name keeps the two apart.
     */
    @JvmName("safeCommitTransaction")
    protected fun FragmentTransaction.safeCommit(): Boolean = safeCommit(this)
}
