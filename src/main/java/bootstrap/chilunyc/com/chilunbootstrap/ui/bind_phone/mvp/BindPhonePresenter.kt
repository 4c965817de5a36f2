/*
 * Presenter contract tied to BindPhoneView, adding no members to MvpPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface BindPhonePresenter : MvpPresenter<BindPhoneView>
