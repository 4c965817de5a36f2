/*
 * Callbacks the self-info presenter drives: show a loaded user, report update success or failure,
 * and bracket an avatar upload.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp

import bootstrap.chilunyc.com.model.user.User

import com.hannesdorfmann.mosby3.mvp.MvpView

interface SelfInfoView : MvpView {

    fun showSelfInfo(user: User);

    fun updateInfoSuccess();

    fun updateInfoFail();

    fun uploadAvatarBegin()

    fun uploadAvatarEnd(avatarUrl: String?)
}
