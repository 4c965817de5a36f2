/*
 * Presenter contract for the about screen: load one news item by id.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface AboutPresenter  : MvpPresenter<AboutView> {
  fun loadNewsDetail(id: Int?)
}
