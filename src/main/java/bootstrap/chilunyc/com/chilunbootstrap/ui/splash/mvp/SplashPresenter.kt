/*
 * Mosby presenter contract for SplashView that adds an update check.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.splash.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SplashPresenter : MvpPresenter<SplashView> {
  fun checkUpdate()
}
