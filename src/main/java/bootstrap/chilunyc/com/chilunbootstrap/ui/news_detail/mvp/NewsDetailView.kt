/*
 * View contract for the news detail screen; it declares no calls.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface NewsDetailView : MvpView {
}
