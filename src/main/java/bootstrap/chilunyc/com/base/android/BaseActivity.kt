/*
 * Gives activities a shared base that commits fragment transactions through a resume-aware
 * delegate and shows a single loading toast. The resumed flag is raised in onResumeFragments and
 * cleared in onPause, and the delegate reads it through isCommitterResumed. Progress requests are
 * posted to MemorySafeHandler, which builds, shows and ends the LoadToast on its own looper and
 * keeps only a weak reference to the activity. onStop ends a toast that is still showing as a
 * success.
 */
package bootstrap.chilunyc.com.base.android

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.annotation.ColorInt
import android.support.annotation.StringRes
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity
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
import com.yatatsu.autobundle.AutoBundle

import java.lang.ref.WeakReference

import net.steamcrafted.loadtoast.LoadToast

abstract class BaseActivity : AppCompatActivity(), TransactionCommitter {

    /**
     * Lifecycle callbacks write this flag and the delegate reads it through isCommitterResumed.
     * Volatile makes each write visible to reads on other threads.
     */
    @Volatile
    private var mIsResumed: Boolean = false
    /**
     * The handler is built during field initialization, so the no-argument Handler binds to the
     * looper of the thread that constructs the activity. Every toast step runs on that looper.
     */
    val mHandler: MemorySafeHandler = MemorySafeHandler(this)
    private val mSupportFragmentTransactionDelegate = SupportFragmentTransactionDelegate()

    /**
     * Passes this activity as the committer, so the delegate can check isCommitterResumed before
     * it commits. The Boolean returned is the delegate's own result.
     */
    fun safeCommit(transaction: FragmentTransaction): Boolean {
        return mSupportFragmentTransactionDelegate.safeCommit(this, transaction)
    }

    /**
     * The flag is raised before delegate.onResumed(), so whatever the delegate does there already
     * sees the activity as resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        mIsResumed = true
        mSupportFragmentTransactionDelegate.onResumed()
    }

    override fun onPause() {
        super.onPause()
        mIsResumed = false
    }

    override fun isCommitterResumed(): Boolean {
        return mIsResumed
    }

    /**
     * Arguments are bound and dependencies injected before super.onCreate, so they are already in
     * place when the superclass restores fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AutoBundle.bind(this)
        initializeInjector()
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds a new ActivityModule on every call, for subclasses to use inside initializeInjector.
     */
    protected fun getActivityModule(): ActivityModule {
        return ActivityModule(this)
    }

    protected abstract fun initializeInjector()

    /**
     * Ends a toast that is still showing as a success, after the stop delay. If no toast is
     * showing, the handler ignores the message.
     */
    override fun onStop() {
        super.onStop()
        stopProgress(true)
    }


    /**
     * Nothing ends at call time. After DELAYS.STOP_PROGRESS_DELAY_MILLIS, a runnable sends the
     * success or error message, and the handler ends the toast only if one is showing at that
     * point.
     */
    fun stopProgress(success: Boolean) {
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                if (success) {
                    mHandler.sendEmptyMessage(MSG_WHAT_STOP_PROGRESS_SUCCESS)
                } else {
                    mHandler.sendEmptyMessage(MSG_WHAT_STOP_PROGRESS_ERROR)
                }
            }
        }, DELAYS.STOP_PROGRESS_DELAY_MILLIS)
    }

    @JvmOverloads
    fun showProgress(message: String = resources.getString(R.string.text_loading)) {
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


    fun showProgress(@StringRes msgRes: Int) {
        val message = resources.getString(msgRes)
        showProgress(message)
    }

    /**
     * Takes the same path as showProgress(message), but the bundle also carries textColor and
     * bgColor, which the handler applies to the toast. An empty string resource posts nothing.
     */
    fun showProgress(@StringRes msgRes: Int, @ColorInt textColor: Int, @ColorInt bgColor: Int) {
        val message = resources.getString(msgRes)

        if (!TextUtils.isEmpty(message)) {
            mHandler.post(object : Runnable {
                override fun run() {
                    val msg = Message()
                    msg.what = MSG_WHAT_START_PROGRESS
                    val bundle = Bundle()
                    bundle.putString("message", message)
                    bundle.putInt("textColor", textColor)
                    bundle.putInt("bgColor", bgColor)
                    msg.data = bundle
                    mHandler.sendMessage(msg)

                }
            })
        }
    }


    /**
     * Owns the one LoadToast for the activity. A start that arrives while a toast is showing is
     * ignored, so its text and colors never apply. A success or error shows the result and drops
     * the instance, so the next start builds a fresh toast with the new text.
     */
    class MemorySafeHandler(activity: BaseActivity) : Handler() {
        /**
         * Held weakly, so queued or delayed messages do not keep the activity alive. Once the
         * activity is collected, every message is dropped.
         */
        private val mActivity: WeakReference<BaseActivity>
        private var isLoadToastShowing: Boolean = false
        private var loadToast: LoadToast? = null

        init {
            mActivity = WeakReference<BaseActivity>(activity)
        }

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()

            if (activity != null) {
                // 1000 shows the toast, 1001 and 1002 end it as success or error
                when (msg.what) {
                    MSG_WHAT_START_PROGRESS -> {
                        if (!isLoadToastShowing) {
                            val message = msg.data.getString("message")
                            // The text, the grey text color and the vertical offset from
                            // Screens.getMiddleAppY are set only when the toast is built.
                            if (loadToast == null) {
                                loadToast = LoadToast(activity).setText(message).setTextColor(
                                        activity.resources.getColor(R.color.text_grey)).setTranslationY(
                                        Screens.getMiddleAppY(activity))
                            }

                            // getInt returns -1 when the key is missing, as it is for
                            // showProgress(message). In that case the creation color and
                            // LoadToast's own background stay.
                            val textColor = msg.data.getInt("textColor", -1)
                            if (textColor != -1) {
                                loadToast!!.setTextColor(textColor)
                            }
                            val bgColor = msg.data.getInt("bgColor", -1)
                            if (bgColor != -1) {
                                loadToast!!.setBackgroundColor(bgColor)
                            }
                            loadToast!!.show()
                            isLoadToastShowing = true
                        }
                    }
                    // Both checks turn a stop into a no-op when no toast is showing, for example
                    // the stop sent from onStop.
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
