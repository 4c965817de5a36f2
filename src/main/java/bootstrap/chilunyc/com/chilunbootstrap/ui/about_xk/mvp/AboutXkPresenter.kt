/*
 * Presenter contract for the about screen; it adds nothing to MvpPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface AboutXkPresenter : MvpPresenter<AboutXkView> {

}
