/*
 * Drives the login screen: phone-number login with an SMS code, requesting SMS or voice codes, and
 * starting WeChat authorization. Results are reported to the attached view, which may be null, so
 * every view call is null-safe. Network calls run on the io scheduler and deliver results on the
 * Android main thread. A successful phone login stores the returned user data on the App
 * singleton, picks the next screen, and then signs the user into the NIM SDK with that user's
 * yunxin credentials. WeChat SDK responses arrive separately as BaseResp events through the
 * EventBus handler at the end.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp.LoginView
import bootstrap.chilunyc.com.model.auth.WxApi
import bootstrap.chilunyc.com.model.error.ApiError
import bootstrap.chilunyc.com.model.user.UserApi
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.toast

@PerActivity
class LoginPresenterImpl @Inject constructor(val bus: EventBus, val userApi: UserApi, val wxApi: WxApi) : BaseRxPresenter<LoginView>(), LoginPresenter {

    override
    fun loginWithWeiXin(iwxapi: IWXAPI) {
        // The request is sent only when the WeChat app is installed; otherwise the view gets a
        // not-installed message and nothing is sent.
        if (!iwxapi.isWXAppInstalled) {
            view?.showPlatformNotInstalledMsg(R.string.login_wx_not_installed)
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            iwxapi.sendReq(req)
        }
    }

    override
    fun login(phoneNumber: String, code: String) {
        userApi.login(phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // All four values are written to App before the null check below, so they are
                    // stored even when the response carries no user.
                    App.ins()!!.userSelf = it.user
                    App.ins()!!.userOrg = it.organization
                    App.ins()!!.userLoc = it.home_location
                    App.ins()!!.orgMembers = it.organization_members

                    // A missing user, or one flagged shouldIntercept, goes to the basic-info
                    // screen; only a present, unflagged user counts as a finished login.
                    if (it.user == null || it.user.shouldIntercept) {
                        view?.gotoAddBasicInfo()
                    } else {
                        view?.loginSuccess()
                    }

                    // The view has already been told where to go, so returning here skips only the
                    // NIM login, which needs the user's yunxin accid and token.
                    if (it.user == null) return@subscribe

                    //登录云信
                    val info = LoginInfo(it.user.yunxin.accid, it.user.yunxin.token)
                    // NIM failures only raise toasts and do not reach the view, since the phone
                    // login has already been reported; on success the LoginInfo is kept in
                    // App.yunxin.
                    val callback = object : RequestCallback<LoginInfo> {
                        override fun onFailed(code: Int) {
                            App.ins()!!.toast("onFailed " + code)
                        }

                        override fun onException(exception: Throwable?) {
                            App.ins()!!.toast("onException " + exception)
                        }

                        override fun onSuccess(param: LoginInfo?) {
                            App.ins()!!.yunxin = param
                        }
                    }
                    NIMClient.getService(AuthService::class.java).login(info).setCallback(callback)
                }, {
                    it.printStackTrace()
                    // The failure text is ApiError.detail if present, else the throwable's
                    // message, else an empty string.
                    view?.loginFail((it as? ApiError)?.detail ?: it.message ?: "")
                })
    }

    override
    fun requestCode(phoneNumber: String) {
        userApi.sendSmsCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.requestCodeSuccess() }, {
                    // When sendSmsCode fails, regSmsCode is tried for the same number. The view
                    // sees requestCodeFail only if both calls fail, and requestCodeSuccess if
                    // either succeeds.
                    it.printStackTrace()
                    userApi.regSmsCode(phoneNumber)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ view?.requestCodeSuccess() }, {
                                it.printStackTrace()
                                view?.requestCodeFail()
                            })
                })

    }

    /**
     * Unlike requestCode, a failed voice-code request has no fallback call.
     */
    override fun requestVoiceCode(phoneNumber: String) {
        userApi.sendVoiceCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.requestCodeSuccess() }, {
                    it.printStackTrace()
                    view?.requestCodeFail()
                })
    }

    /**
     * Returns the constructor-injected bus rather than a global EventBus instance.
     */
    override fun getEventBus(): EventBus {
        return bus
    }

    /**
     * Only responses with errCode ERR_OK are matched, and those are then split on whether they are
     * SendAuth.Resp.
     */
    @Subscribe
    fun onWxAuthResult(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp is SendAuth.Resp) {
                    true -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
