/*
 * Presenter contract for the my-space screen; its one call is load.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface MySpacePresenter : MvpPresenter<MySpaceView> {
    fun load()
}
