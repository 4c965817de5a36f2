/*
 * View contract that receives a loaded news item to display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp

import bootstrap.chilunyc.com.model.common.News

import com.hannesdorfmann.mosby3.mvp.MvpView

interface AboutView : MvpView {
  fun showNewsDetail(news: News)

}
