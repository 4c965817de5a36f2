/*
 * Contract for the self-info presenter: load the current user, update profile fields and upload an
 * avatar, with results reported through SelfInfoView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SelfInfoPresenter : MvpPresenter<SelfInfoView> {

    fun loadSelfInfo();

    /**
     * Every parameter defaults to null, so callers can name only the fields they change.
     */
    fun updateUserInfo(nickname: String? = null,
                       gender: String? = null,
                       birthplace: String? = null,
                       birth_year: Int? = null,
                       birth_month: Int? = null,
                       birth_day: Int? = null,
                       skillStr: String? = null,
                       insStr: String? = null,
                       position: Int? = null,
                       email: String? = null)

    fun updateAvatar(avatarLocalPath: String?)

}
