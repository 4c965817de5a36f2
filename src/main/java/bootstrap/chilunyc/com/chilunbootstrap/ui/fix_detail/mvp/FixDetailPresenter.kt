/*
 * Presenter contract for the fix detail screen, which loads a fix by its id.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface FixDetailPresenter : MvpPresenter<FixDetailView> {
    fun loadFixDetail(id: Int)
}
