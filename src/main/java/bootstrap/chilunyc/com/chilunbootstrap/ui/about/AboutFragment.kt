/*
 * Fragment that shows a titled page in a WebView, taken from given HTML, a URL or a news item its
 * presenter fetches. The four @AutoBundleField values come from the fragment's arguments. The bus,
 * resources and presenter come from the host's AboutComponent. The presenter answers
 * loadNewsDetail through showNewsDetail, which replaces the title and the page.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.webkit.WebViewClient

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.di.AboutComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.mvp.AboutView
import bootstrap.chilunyc.com.model.common.News

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_about.*

import org.greenrobot.eventbus.EventBus

class AboutFragment : BaseMvpFragment<AboutView, AboutPresenter>(), AboutView {

  @Inject
  lateinit var mBus: EventBus
  @Inject
  lateinit var mResources: Resources

  @AutoBundleField
  var newsId: Int? = null
  @AutoBundleField
  var mTitle: String? = null
  @AutoBundleField
  var mUrl: String? = null
  @AutoBundleField
  var htmlContent: String? = null

  override fun getBus(): EventBus = mBus

  override fun getLayoutRes(): Int = R.layout.fragment_about

  override fun injectDependencies() {
    val component = getComponent(AboutComponent::class.java)
    component.inject(this)
    // The presenter is taken from the same component that just injected the fields, after inject
    // has run.
    presenter = component.presenter()
  }

  override fun bindViews(view: View) {
    mTitleBar.setLeftButtonOnClickListener { activity.finish() }
    mTitleBar.setTitle(mTitle)
    // JavaScript is on for every page source, whether HTML, URL or news.
    mWebView.settings.javaScriptEnabled = true
    // Setting a plain WebViewClient keeps clicked links inside this WebView instead of handing
    // them to a browser.
    mWebView.webViewClient = WebViewClient()
    // The given HTML wins over the URL; a news id replaces either once the news has loaded.
    if (!TextUtils.isEmpty(htmlContent)) {
      showHtml(htmlContent!!)
    } else if (!TextUtils.isEmpty(mUrl)) {
      mWebView.loadUrl(mUrl)
    }
    // newsId is passed as is, null included.
    presenter.loadNewsDetail(newsId)
  }

  override fun showNewsDetail(news: News) {
    mTitleBar.setTitle(news.title)
    // A news item without details shows an empty page.
    showHtml(news.details ?: "")
  }

  private fun showHtml(html: String) {
    // A null base URL loads the HTML as about:blank, so relative links in it have nothing to
    // resolve against.
    mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
  }

  override fun unbindViews() {
  }
}
