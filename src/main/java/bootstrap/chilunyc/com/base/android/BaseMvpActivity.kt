/*
 * Gives Mosby MVP activities resume-aware fragment commits and a single loading toast, using their
 * own copies of the delegate and the handler. The resumed flag is raised in onResumeFragments,
 * cleared in onPause, and read by the delegate via isCommitterResumed. Progress requests travel as
 * MemorySafeHandler messages. Unlike the plain activity base, there is no color variant, arguments
 * are not bound with AutoBundle, and onStop leaves the toast alone.
 */
package bootstrap.chilunyc.com.base.android

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.FragmentTransaction
import android.text.TextUtils

import bootstrap.chilunyc.com.base.R
import bootstrap.chilunyc.com.base.di.ActivityModule
import bootstrap.chilunyc.com.base.utils.DELAYS
import bootstrap.chilunyc.com.base.utils.MSG_WHAT_START_PROGRESS
import bootstrap.chilunyc.com.base.utils.MSG_WHAT_STOP_PROGRESS_ERROR
import bootstrap.chilunyc.com.base.utils.MSG_WHAT_STOP_PROGRESS_SUCCESS
import bootstrap.chilunyc.com.base.utils.Screens

import com.github.piasy.safelyandroid.fragment.SupportFragmentTransactionDelegate
import com.github.piasy.safelyandroid.fragment.TransactionCommitter
import com.hannesdorfmann.mosby3.mvp.MvpActivity
import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.hannesdorfmann.mosby3.mvp.MvpView

import java.lang.ref.WeakReference

import net.steamcrafted.loadtoast.LoadToast

abstract class BaseMvpActivity<V : MvpView , P : MvpPresenter<V>> : MvpActivity<V, P>(), TransactionCommitter {

    /**
     * Volatile, so the value written by lifecycle callbacks is seen by any thread that calls
     * isCommitterResumed.
     */
    @Volatile
    private var mIsResumed: Boolean = false
    /**
     * Built at field initialization, so the Handler binds to the looper of the thread that
     * constructs the activity.
     */
    protected val mHandler: BaseMvpActivity.MemorySafeHandler = BaseMvpActivity.MemorySafeHandler(this)
    private val mSupportFragmentTransactionDelegate = SupportFragmentTransactionDelegate()

    /**
     * The delegate receives this activity as the committer and checks isCommitterResumed before
     * committing. Being protected, only subclasses can call it.
     */
    protected fun safeCommit(transaction: FragmentTransaction): Boolean {
        return mSupportFragmentTransactionDelegate.safeCommit(this, transaction)
    }

    override fun onPause() {
        super.onPause()
        mIsResumed = false
    }

    override fun isCommitterResumed(): Boolean {
        return mIsResumed
    }

    /**
     * Injection runs before super.onCreate, so injected fields are ready when the superclass's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initializeInjector()
        super.onCreate(savedInstanceState)
    }

    protected fun getActivityModule(): ActivityModule {
        return ActivityModule(this)
    }

    protected abstract fun initializeInjector()

    /**
     * The flag is set before delegate.onResumed(), so that call already sees the activity as
     * resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        mIsResumed = true
        mSupportFragmentTransactionDelegate.onResumed()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * After DELAYS.STOP_PROGRESS_DELAY_MILLIS, sends the success or error message according to
     * sucess. The handler ends the toast only if one is showing then.
     */
    fun stopProgress(sucess: Boolean) {
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                if (sucess) {
                    mHandler.sendEmptyMessage(MSG_WHAT_STOP_PROGRESS_SUCCESS)
                } else {
                    mHandler.sendEmptyMessage(MSG_WHAT_STOP_PROGRESS_ERROR)
                }
            }
        }, DELAYS.STOP_PROGRESS_DELAY_MILLIS)
    }

    /**
     * Empty text posts nothing. Otherwise a posted runnable sends the start message with the text
     * under message, so the toast is created on the handler's looper.
     */
    fun showProgress(message: String) {
        if (!TextUtils.isEmpty(message)) {
            mHandler.post(object : Runnable {
                override fun run() {
                    val msg = Message()
                    msg.what = MSG_WHAT_START_PROGRESS
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    msg.data = bundle
                    mHandler.sendMessage(msg)

                }
            })
        }
    }

    /**
     * Uses the text_loading string resource as the toast text.
     */
    fun showProgress() {
        val message = resources.getString(R.string.text_loading)
        showProgress(message)
    }

    /**
     * Holds the activity weakly, so pending messages do not keep it alive. It also holds the
     * single LoadToast. A start while a toast is showing is ignored, and a success or error shows
     * the result, clears the instance and allows a new toast.
     */
    class MemorySafeHandler(activity: BaseMvpActivity<*,*>) : Handler() {
        private val mActivity: WeakReference<BaseMvpActivity<*,*>>
        private var isLoadToastShowing: Boolean = false
        private var loadToast: LoadToast? = null

        init {
            mActivity = WeakReference<BaseMvpActivity<*,*>>(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()

            if (activity != null) {
                // 1000 shows the toast, 1001 and 1002 end it as success or error
                when (msg.what) {
                    MSG_WHAT_START_PROGRESS -> {
                        if (!isLoadToastShowing) {
                            val message = msg.data.getString("message")
                            // The text, the grey color and the offset from Screens.getMiddleAppY
                            // are set only at creation. The instance is cleared on each stop, so
                            // every new start gets its own text.
                            if (loadToast == null) {
                                loadToast = LoadToast(activity).setText(message).setTextColor(
                                        activity.getResources().getColor(R.color.text_grey)).setTranslationY(
                                        Screens.getMiddleAppY(activity))
                            }
                            loadToast!!.show()
                            isLoadToastShowing = true
                        }
                    }
                    // When no toast is showing, a stop does nothing, so repeated stops are
                    // harmless.
                    MSG_WHAT_STOP_PROGRESS_SUCCESS -> {
                        if (loadToast != null && isLoadToastShowing) {
                            loadToast!!.success()
                            loadToast = null
                            isLoadToastShowing = false
                        }
                    }
                    MSG_WHAT_STOP_PROGRESS_ERROR -> {
                        if (loadToast != null && isLoadToastShowing) {
                            loadToast!!.error()
                            loadToast = null
                            isLoadToastShowing = false
                        }
                    }
                }
            }
        }
    }


}
