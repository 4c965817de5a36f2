/*
 * Declares a Mosby presenter contract bound to HomeView, with load, reload and paged load-more
 * calls for news, modules, activities and banners.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface HomePresenter : MvpPresenter<HomeView> {
    fun loadNews()

    fun reloadNews()

    fun loadMoreNews(page: Int)

    fun reloadModules()

    fun loadModules()

    fun reloadXkActivies()

    fun loadXkActivies()

    fun loadMoreXkActivies(page: Int)

    fun reloadBanners()

    fun loadBanners()
}
