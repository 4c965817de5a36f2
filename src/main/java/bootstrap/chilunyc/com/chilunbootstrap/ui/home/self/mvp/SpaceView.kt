/*
 * Mosby view contract that receives a list of SpaceDetail items to display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import bootstrap.chilunyc.com.model.common.SpaceDetail

import com.hannesdorfmann.mosby3.mvp.MvpView

interface SpaceView : MvpView {

    fun showSpaces(spaces: List<SpaceDetail>)

}
