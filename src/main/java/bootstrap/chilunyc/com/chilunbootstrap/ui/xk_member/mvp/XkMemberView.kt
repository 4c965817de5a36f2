/*
 * Mosby view contract for the XkMember screen, adding nothing beyond MvpView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface XkMemberView : MvpView {
}
