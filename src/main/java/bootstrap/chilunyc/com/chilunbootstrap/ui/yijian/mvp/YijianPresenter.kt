/*
 * Presenter contract attached to a YijianView, taking a feedback message string.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface YijianPresenter : MvpPresenter<YijianView> {
    fun feedback(msg: String)
}
