/*
 * Mosby presenter contract bound to XkMemberView, adding nothing beyond MvpPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface XkMemberPresenter : MvpPresenter<XkMemberView> {
}
