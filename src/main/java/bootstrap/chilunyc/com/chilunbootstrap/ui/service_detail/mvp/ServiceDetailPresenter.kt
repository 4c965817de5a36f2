/*
 * Contract for a presenter that loads one service by its integer id.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface ServiceDetailPresenter : MvpPresenter<ServiceDetailView> {

    fun loadServiceDetail(id: Int)

}
