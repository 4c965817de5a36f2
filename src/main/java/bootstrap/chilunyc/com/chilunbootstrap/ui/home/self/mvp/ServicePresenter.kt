/*
 * Mosby presenter contract for ServiceView with two separate service-list load calls.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface ServicePresenter : MvpPresenter<ServiceView> {
    fun load3Service()

    fun loadXkService()
}
