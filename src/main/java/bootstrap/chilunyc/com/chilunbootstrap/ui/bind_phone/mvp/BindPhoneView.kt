/*
 * View contract for the bind-phone screen, declaring nothing beyond MvpView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bind_phone.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface BindPhoneView : MvpView
