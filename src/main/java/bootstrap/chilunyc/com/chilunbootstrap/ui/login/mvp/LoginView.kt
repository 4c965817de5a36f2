/*
 * Mosby view contract for login: callbacks for login success or failure, code requests, a missing
 * platform, and the basic-info step.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface LoginView : MvpView {
    fun showPlatformNotInstalledMsg(errorMsgResId: Int)
    fun loginSuccess()
    fun loginFail(error: String)
    fun gotoAddBasicInfo()
    fun requestCodeSuccess()
    fun requestCodeFail()
}
