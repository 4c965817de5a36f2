/*
 * Mosby view contract with two callbacks, each receiving a list of XkService items to display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import bootstrap.chilunyc.com.model.common.XkService

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ServiceView : MvpView {
    fun show3Services(xkServices: List<XkService>)

    fun showXkServices(xkServices: List<XkService>)
}
