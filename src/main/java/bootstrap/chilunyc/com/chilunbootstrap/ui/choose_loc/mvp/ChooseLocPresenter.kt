/*
 * Mosby MVP presenter contract bound to ChooseLocView, adding loadSpaces.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface ChooseLocPresenter : MvpPresenter<ChooseLocView> {
    fun loadSpaces()
}
