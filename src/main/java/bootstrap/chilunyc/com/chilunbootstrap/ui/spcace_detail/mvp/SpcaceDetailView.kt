/*
 * Declares the callbacks the space-detail presenter drives: showing a space and its desks, and
 * reporting booking success or a failure message.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp

import bootstrap.chilunyc.com.model.common.Office
import bootstrap.chilunyc.com.model.common.SpaceDetail
import com.hannesdorfmann.mosby3.mvp.MvpView

interface SpcaceDetailView : MvpView {

    fun showDesks(desks: List<Office>)

    fun showSpaceDetail(spcae: SpaceDetail)

    fun orderDeskSuccess()

    fun orderDeskFail(msg: String)

}
