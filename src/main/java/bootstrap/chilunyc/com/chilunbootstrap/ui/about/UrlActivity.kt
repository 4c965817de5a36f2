/*
 * Hosts an AboutFragment that shows a titled URL, a news item or HTML content carried in the
 * launch intent. start puts the values into the intent, and onCreate forwards the annotated fields
 * into the fragment's arguments. initializeInjector creates the Dagger component and injects the
 * event bus. mAboutComponent and mBus are lateinit, so getComponent and getBus throw until
 * initializeInjector has run. The fragment reaches the component through getComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about

import android.content.Context
import android.os.Bundle

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.di.AboutComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.about.di.DaggerAboutComponent

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class UrlActivity : BaseBootstrapActivity(), HasComponent<AboutComponent> {

  @AutoBundleField
  var htmlContent: String? = null
  @AutoBundleField
  var newsId: Int? = null
  lateinit var mAboutComponent: AboutComponent

  @Inject
  lateinit var mBus: EventBus

  @AutoBundleField
  var mTitle: String? = null
  @AutoBundleField
  var mUrl: String? = null

  override fun getBus(): EventBus {
    return mBus
  }

  override fun getComponent(): AboutComponent {
    return mAboutComponent
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After a restore the fragment manager re-creates the fragment itself, so adding it only
    // without saved state avoids a second copy.
    if (savedInstanceState == null) {
      val transaction = supportFragmentManager.beginTransaction()
          .add(android.R.id.content, AboutFragmentAutoBundle
              .builder()
              .mTitle(mTitle)
              .mUrl(mUrl)
              .newsId(newsId)
              .htmlContent(htmlContent)
              .build(), "AboutFragment")

      safeCommit(transaction)
    }
    Timber.d("mUrl  " + mUrl)
  }

  override fun initializeInjector() {
    mAboutComponent = DaggerAboutComponent
        .builder()
        .applicationComponent(applicationComponent)
        .build()

    mAboutComponent.inject(this)
  }

  companion object {

    /**
     * start never sets htmlContent, so activities launched this way leave it null; id defaults to
     * null for plain URL pages.
     */
    fun start(ctx: Context, title: String,
              url: String, id: Int? = null) {
      ctx.startActivity(UrlActivityAutoBundle.builder()
          .mTitle(title)
          .mUrl(url)
          .newsId(id)
          .build(ctx))
    }
  }
}
