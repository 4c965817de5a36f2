/*
 * Contract for the view that receives the loaded XkService from the presenter and displays it.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp

import bootstrap.chilunyc.com.model.common.XkService

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ServiceDetailView : MvpView {

    fun showServiceDetail(service: XkService)

}
