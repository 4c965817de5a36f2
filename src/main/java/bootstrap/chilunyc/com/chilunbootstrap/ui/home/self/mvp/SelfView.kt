/*
 * Mosby view contract that receives one User to display as self info.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import bootstrap.chilunyc.com.model.user.User

import com.hannesdorfmann.mosby3.mvp.MvpView

interface SelfView : MvpView {

    fun showSelfInfo(user : User)

}
