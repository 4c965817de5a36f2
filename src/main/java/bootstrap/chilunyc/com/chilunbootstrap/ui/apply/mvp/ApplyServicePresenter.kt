/*
 * Marks the presenter type bound to ApplyServiceView; it adds no members to MvpPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface ApplyServicePresenter : MvpPresenter<ApplyServiceView> {

}
