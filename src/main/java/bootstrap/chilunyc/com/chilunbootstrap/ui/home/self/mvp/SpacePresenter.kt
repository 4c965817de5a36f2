/*
 * Mosby presenter contract for SpaceView with a single call that loads spaces.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SpacePresenter : MvpPresenter<SpaceView> {

    fun loadSpaces()

}
