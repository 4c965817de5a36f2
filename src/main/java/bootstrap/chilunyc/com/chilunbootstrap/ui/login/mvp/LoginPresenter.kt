/*
 * Mosby presenter contract for the login screen: log in with a phone number and code or through an
 * IWXAPI, and request a code or a voice code.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter
import com.tencent.mm.opensdk.openapi.IWXAPI

interface LoginPresenter : MvpPresenter<LoginView> {
    fun login(phoneNumber: String, code: String)
    fun loginWithWeiXin(iwxapi: IWXAPI)
    fun requestCode(phoneNumber: String)
    fun requestVoiceCode(phoneNumber: String)
}
