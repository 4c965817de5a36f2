/*
 * Declares the Mosby view contract that receives lists of news, app modules, activities and
 * banners. It has show and reshow callbacks for each content type, and showMore callbacks for news
 * and activities only.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import bootstrap.chilunyc.com.model.common.AppMod
import bootstrap.chilunyc.com.model.common.Banner
import bootstrap.chilunyc.com.model.common.News
import bootstrap.chilunyc.com.model.common.XkActivity

import com.hannesdorfmann.mosby3.mvp.MvpView

interface HomeView : MvpView {
    fun showNews(news: List<News>)

    fun showMoreNews(news: List<News>)

    fun reshowNews(news: List<News>)

    fun reshowModules(modules: List<AppMod>)

    fun showModules(modules: List<AppMod>)

    fun showActivies(activies: List<XkActivity>)

    fun reshowActivies(activies: List<XkActivity>)

    fun showBanners(banners: List<Banner>)

    fun showMoreActivies(activies: List<XkActivity>)

    fun reshowBanners(banners: List<Banner>)
}
