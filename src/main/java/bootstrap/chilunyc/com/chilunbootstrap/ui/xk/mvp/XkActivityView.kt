/*
 * View contract through which the presenter hands a loaded XkActivity for display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp

import bootstrap.chilunyc.com.model.common.XkActivity
import com.hannesdorfmann.mosby3.mvp.MvpView

interface XkActivityView : MvpView {

    fun showXkAty(xka : XkActivity)
}
