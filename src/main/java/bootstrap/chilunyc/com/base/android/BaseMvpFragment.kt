/*
 * Gives Mosby MVP fragments a retained instance, argument binding and injection in onCreate,
 * layout inflation, and event-bus registration tied to the view's lifetime. Once the view exists,
 * views are bound and the fragment registers on the bus. When the view is destroyed, the fragment
 * unregisters and then unbinds. Fragment commits go through a resume-aware delegate. Progress
 * calls reach the host only when the host is a BaseActivity.
 */
package bootstrap.chilunyc.com.base.android

import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.annotation.StringRes
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentTransaction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import bootstrap.chilunyc.com.base.di.HasComponent

import com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionDelegate
import com.github.piasy.safelyandroid.fragment.TransactionCommitter
import com.hannesdorfmann.mosby3.mvp.MvpFragment
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.yatatsu.autobundle.AutoBundle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

abstract class BaseMvpFragment<V  : MvpView, P : MvpPresenter<V>> : MvpFragment<V, P>(), TransactionCommitter {

    private val mSupportFragmentTransactionDelegate = SupportFragmentTransactionDelegate()

    /**
     * The delegate reads resume state from Fragment.isResumed through isCommitterResumed, not from
     * a field of its own.
     */
    protected fun safeCommit(transaction: FragmentTransaction): Boolean {
        return mSupportFragmentTransactionDelegate.safeCommit(this, transaction)
    }

    override fun isCommitterResumed(): Boolean {
        return isResumed
    }

    /**
     * Here super.onCreate runs first, the opposite of the activity bases. retainInstance keeps
     * this object across configuration changes, so the view callbacks can run several times on one
     * instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        AutoBundle.bind(this)
        injectDependencies()
    }

    protected abstract fun injectDependencies()

    protected abstract fun getBus(): EventBus

    protected open fun unbindViews() {

    }

    protected open fun bindViews(view: View) {

    }

    protected abstract fun getLayoutRes(): Int

    /**
     * Requests an options menu each time a view is made. A layout of -1 gives no view, so
     * onViewCreated and the bus registration are skipped. Otherwise the layout is inflated without
     * attaching it, and a null inflater throws.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        val layoutRes = getLayoutRes()
        var view: View? = null
        if (layoutRes == -1) {
            return null
        } else {
            view = inflater!!.inflate(layoutRes, container, false)
        }
        return view
    }

    override fun createPresenter(): P {
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        if (!getBus().isRegistered(this)) {
            try {
                getBus().register(this)
            } catch(e: EventBusException) {

            }

        }
    }

    /**
     * Unregisters before unbindViews, so event delivery stops before the views are released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (getBus().isRegistered(this)) {
            getBus().unregister(this)
        }
        unbindViews()
    }

    /**
     * The host activity, which must be attached (support library 25 has no requireActivity()).
     */
    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("$this not attached to an activity")

    /**
     * Throws before onCreateView has returned a view, after onDestroyView, or when the layout is
     * -1.
     */
    fun requireView(): View = view ?: throw IllegalStateException("$this has no view")

    protected fun showToastMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Casts the host to HasComponent<C>, then checks the component against componentType. A
     * missing host, or one that is not a HasComponent, makes this throw.
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((activity as HasComponent<C>).getComponent())
    }

    /**
     * Forwards only to a BaseActivity host. Under a BaseMvpActivity, or when detached, nothing is
     * shown. The other overloads behave the same way.
     */
    fun showProgress(message: String) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.showProgress(message)
        }

    }

    fun showProgress(@StringRes msgRes: Int, @ColorInt textColor: Int, @ColorInt bgColor: Int) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.showProgress(msgRes, textColor, bgColor)
        }

    }

    fun showProgress(@StringRes msgRes: Int) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.showProgress(msgRes)
        }
    }

    /**
     * Ends the host's toast after the host's stop delay. Does nothing unless the host is a
     * BaseActivity.
     */
    fun stopProgress(success: Boolean) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.stopProgress(success)
        }
    }

    /**
     * Calls the host's no-argument overload, which shows its text_loading string.
     */
    fun showProgress() {
        val activity = getActivity()
        if (activity is BaseActivity) {
            activity.showProgress()
        }

    }
}
