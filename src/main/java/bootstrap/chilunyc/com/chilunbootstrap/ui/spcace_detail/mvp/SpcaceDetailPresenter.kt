/*
 * Declares what the space-detail view can ask of its presenter: load a space and its desks by id,
 * book a desk in a space, or cancel one.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp

import bootstrap.chilunyc.com.model.common.Office
import bootstrap.chilunyc.com.model.common.SpaceDetail
import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SpcaceDetailPresenter : MvpPresenter<SpcaceDetailView> {

    fun loadSpaceDetail(id: String)

    fun loadDesk(id: String)

    fun orderDesk(office: Office, spaceDetail: SpaceDetail)

    fun cancelDesk(desk: Office)

}
