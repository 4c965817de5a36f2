/*
 * Presenter contract for loading an XkActivity by a nullable id and ordering one.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp

import bootstrap.chilunyc.com.model.common.XkActivity
import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface XkActivityPresenter : MvpPresenter<XkActivityView> {

    fun loadXkAty(id : Int?)

    fun order(xkA : XkActivity)
}
