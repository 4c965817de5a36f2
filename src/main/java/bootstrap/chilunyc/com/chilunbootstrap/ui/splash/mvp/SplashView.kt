/*
 * Mosby view for the splash screen, with three navigation targets.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface SplashView : MvpView {
  fun gotoLogin()
  fun gotoHome()
  fun gotoAddBasicInfo()
}
