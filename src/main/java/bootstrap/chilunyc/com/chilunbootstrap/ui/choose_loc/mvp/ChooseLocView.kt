/*
 * Mosby MVP view contract that receives a list of SpaceDetail through showSpaces.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc.mvp

import bootstrap.chilunyc.com.model.common.SpaceDetail
import com.hannesdorfmann.mosby3.mvp.MvpView

interface ChooseLocView : MvpView {
    fun showSpaces(spaces: List<SpaceDetail>)
}
