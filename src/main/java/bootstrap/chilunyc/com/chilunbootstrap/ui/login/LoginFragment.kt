/*
 * Drives the phone-number login screen and acts as the LoginView that the presenter reports back
 * to. injectDependencies fills the fields and sets the presenter, and bindViews then wires each
 * button to a check or a presenter call. The presenter answers through the LoginView methods,
 * which show toasts, move to another screen or start the code countdown. A successful code request
 * locks the code button for a countdown, and onTimeEnd unlocks it again.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login

import android.content.res.Resources
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.base.utils.NetUtils
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.di.LoginComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginView
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.utils.CountDownTextView
import bootstrap.chilunyc.com.chilunbootstrap.utils.WeiXinConfig

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * 登录fragment
 */
class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView, CountDownTextView.TimeEndListener {

    /**
     * Injected bus that getBus hands to the base fragment.
     */
    @Inject
    lateinit var mBus: EventBus
    /**
     * Not injected: it is created and registered in bindViews, so it cannot be used before that
     * runs.
     */
    lateinit var mIWXAPI: IWXAPI
    @Inject
    lateinit var mResources: Resources

    val mCountDownTextView: CountDownTextView by bindView(R.id.mCountDownTextView)
    val mEtPhoneNumber: EditText by bindView(R.id.mEtPhoneNumber)
    val mEtCode: EditText by bindView(R.id.mEtCode)
    val mBtnLogin: Button by bindView(R.id.mBtnLogin)
    val mTvVoiceCode: View by bindView(R.id.mTvVoiceCode)
    val mTvGuangguang: View by bindView(R.id.mTvGuangguang)
    val mIvWechat:View by bindView(io.talvilia.client.xingku.R.id.mIvWechat)

    /**
     * Opens the self-info screen in intercept mode, then finishes the host activity so Back does
     * not return to login.
     */
    override fun gotoAddBasicInfo() {
        activity.run {
            // Inside run, this is the activity, so the fragment is named to start the screen while
            // the activity serves as the builder's context.
            this@LoginFragment.startActivity(SelfInfoActivityAutoBundle.builder()
                    .showType(SelfInfoActivity.Companion.TYPE_INTERCEPT)
                    .build(this))
            finish()
        }
    }

    override fun showPlatformNotInstalledMsg(errorMsgResId: Int) {
        activity.toast(errorMsgResId)
    }

    /**
     * Home is started before the activity finishes, so login leaves the back stack.
     */
    override fun loginSuccess() {
        activity.run {
            startActivity<HomeActivity>()
            finish()
        }
    }

    override fun loginFail(error: String) {
        activity.toast(error)
    }

    override fun requestCodeFail() {
        activity.toast(R.string.request_verify_code_fail)
    }

    /**
     * The button stays disabled while the countdown ticks, which blocks repeat requests until
     * onTimeEnd enables it.
     */
    override fun requestCodeSuccess() {
        activity.toast(R.string.request_verify_code_success)
        mCountDownTextView.run {
            setTimes(longArrayOf(0, 0, 60))
            // Registers this fragment so the view calls onTimeEnd when the countdown ends.
            setTimeEndListener(this@LoginFragment)
            setState(CountDownTextView.STATE_TICK)
            isEnabled = false
        }
    }

    override fun getLayoutRes() = R.layout.fragment_login

    override fun getBus() = mBus

    /**
     * Resets the code button to a resend state once the countdown set up in requestCodeSuccess
     * runs out.
     */
    override fun onTimeEnd() {
        mCountDownTextView?.run {
            setState(CountDownTextView.STATE_LOADING)
            isEnabled = true
            setText(R.string.login_with_phone_resend_code)
        }
    }

    /**
     * Fields are injected first and the presenter is then taken from the same component; the click
     * handlers in bindViews depend on it being set.
     */
    override fun injectDependencies() {
        getComponent(LoginComponent::class.java).run {
            inject(this@LoginFragment)
            presenter = presenter()
        }
    }

    override fun bindViews(view: View) {
        mIWXAPI=WXAPIFactory.createWXAPI(activity, WeiXinConfig.APP_ID,false)
        // The app id is registered here, before the presenter can receive this instance for a
        // login.
        mIWXAPI.registerApp(WeiXinConfig.APP_ID)
        // Shared by both validation paths; it shows a modal with the given message resource and a
        // single OK button.
        val inputErrorDialog = { strResId: Int ->
            activity.run {
                MaterialDialog.Builder(this)
                        .content(strResId)
                        .neutralText(android.R.string.ok)
                        .show()
            }
        }
        if ("zhengshi" == "ceshi") {
            mEtPhoneNumber.setText("12332112332")
            mEtCode.setText("123456")
        }

        //直接进入首页
        mTvGuangguang.onClick {
            // Skips any login and goes straight to the home screen, the same way a successful
            // login does.
            loginSuccess()
        }

        //微信登录
        mIvWechat.onClick {
            presenter.loginWithWeiXin(mIWXAPI)
        }

        //语音验证
        mTvVoiceCode.onClick {
            // A request is sent only when the user confirms the dialog; cancelling does nothing.
            MaterialDialog.Builder(activity)
                    .content("将通过电话给您验证码，请稍候接听")
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .onPositive { _: MaterialDialog, _: DialogAction ->
                        presenter.requestVoiceCode(mEtPhoneNumber.text.toString())
                    }
                    .show()
        }
        //请求验证码
        mCountDownTextView.run {
            isEnabled = true
            onClick {
                val phoneNum = mEtPhoneNumber.text.toString()
                // Only the first failing branch runs: an empty field shows the null message, and
                // "2123456789" fails the 11-digit check before the presenter is reached.
                when {
                    TextUtils.isEmpty(phoneNum) ->
                        inputErrorDialog(R.string.login_phone_null)
                    phoneNum.length != 11 || !phoneNum.startsWith("1") ->
                        inputErrorDialog(R.string.login_phone_format_error)
                    else ->
                        presenter.requestCode(mEtPhoneNumber.text.toString())
                }
            }
        }
        //登录
        mBtnLogin.onClick {
            val phoneNum = mEtPhoneNumber.text.toString()
            val code = mEtCode.text.toString()
            // Checks run in order phone, code, then network; for example a valid phone with code
            // "12345" shows the code error, and the network is never checked.
            when {
                TextUtils.isEmpty(phoneNum) ->
                    inputErrorDialog(R.string.login_phone_null)
                phoneNum.length != 11 || !phoneNum.startsWith("1") ->
                    inputErrorDialog(R.string.login_phone_format_error)
                TextUtils.isEmpty(code) ->
                    inputErrorDialog(R.string.login_code_null)
                code.length != 6 ->
                    inputErrorDialog(R.string.login_with_phone_verify_code_error)
                // Login is sent only when the network is on; otherwise a toast is shown and
                // nothing is sent.
                NetUtils.isNetworkOn() ->
                    presenter.login(phoneNum, code)
                else ->
                    activity.toast("网络连接已断开")
            }
        }
        val htmlString = "登录即代表同意示例平台的<u>用户协议</u>"
        // The HTML is parsed so the agreement words show underlined; the fragment's view must
        // already exist here.
        this.view!!.findViewById<TextView>(R.id.mTvRule).text = Html.fromHtml(htmlString)
    }

    /**
     * Nothing is released on unbind.
     */
    override fun unbindViews() {

    }
}
