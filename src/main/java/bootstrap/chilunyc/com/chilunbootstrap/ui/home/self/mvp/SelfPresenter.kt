/*
 * Mosby presenter contract for SelfView, exposing one call that loads self info.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SelfPresenter : MvpPresenter<SelfView> {

    fun loadSelfInfo()

}
