/*
 * Shows one event's detail screen. It fills the header fields, the speaker list and the HTML
 * description from an XkActivity, and wires up the phone, pay and map actions. bindViews sets up
 * the list and two WebViews. It then renders any activity passed in as an argument and asks the
 * presenter to load the activity by id, and the presenter answers through showXkAty. Both WebViews
 * carry the same description, one as a short preview and one styled in full. The shared collapse
 * flag decides which one is visible, both when the toggle is tapped and whenever a page finishes
 * loading.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk

import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.order.OrderActivityActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.TraceActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.di.XkActivityComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.mvp.XkActivityView
import bootstrap.chilunyc.com.model.common.LocHolder
import bootstrap.chilunyc.com.model.common.Speaker
import bootstrap.chilunyc.com.model.common.XkActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.yatatsu.autobundle.AutoBundleField

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_xk_activity.*

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick

class XkActivityFragment : BaseMvpFragment<XkActivityView, XkActivityPresenter>(), XkActivityView {

    /**
     * Optional argument decoded by the converter; when present it is rendered at once in
     * bindViews, before the presenter's load returns.
     */
    @AutoBundleField(converter = XkActivityActivity.ArgConverter::class)
    var mXkActivity: XkActivity? = null

    /**
     * Passed unchanged to presenter.loadXkAty. The JvmName renames the generated getter so it does
     * not clash with the fragment's own final getId().
     */
    @AutoBundleField
    @get:JvmName("getId_2")
    var id: Int? = null

    @Inject
    lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources
    /**
     * Assigned only in bindViews. Because showXkAty calls notifyDataSetChanged on it, showXkAty
     * must not run before bindViews has set it.
     */
    lateinit var speakerAdapter: SpeakerAdapter

    val dateTimeFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    val mSdvPic: SimpleDraweeView by bindView(R.id.mSdvPic)
    val mFlSelectDate: View by bindView(R.id.mFlSelectDate)
    val mFlAddr: View by bindView(R.id.mFlAddr)
    val mFlPhone: View by bindView(R.id.mFlPhone)
    val mTvName: TextView by bindView(R.id.mTvName)
    val mTvPayPrice: TextView by bindView(R.id.mTvPayPrice)
    val mTvSelectedTime: TextView by bindView(R.id.mTvSelectedTime)
    val mTvAddr: TextView by bindView(R.id.mTvAddr)
    val mTvPhone: TextView by bindView(R.id.mTvPhone)
    val mTvCount: TextView by bindView(R.id.mTvCount)
    val mTitleBar: CenterTitleSideButtonBar by bindView(R.id.mTitleBar)

    /**
     * The adapter holds this same list instance, so showXkAty refills it in place rather than
     * replacing it.
     */
    val speakers = ArrayList<Speaker>()

    /**
     * True means the preview WebView is shown and the full one is hidden; false means the reverse.
     */
    var collapse = true

    /**
     * Can run twice per screen: once with the argument activity and again when the presenter
     * delivers the loaded one. Each run overwrites the views and re-registers the click listeners.
     */
    override fun showXkAty(xka: XkActivity) {
        mXkActivity = xka

        if (mXkActivity != null) {
            if (!TextUtils.isEmpty(mXkActivity!!.cover)) {
                mSdvPic.setImageURI(Uri.parse(mXkActivity!!.cover))
            }
            mTvName.text = mXkActivity!!.title
            mTvAddr.text = mXkActivity!!.location.address
            // Requires start_at to have at least 16 characters. It keeps the date, the T and
            // hours:minutes, then the next line turns the T into a space.
            val s = mXkActivity!!.start_at.substring(0, 16)
            val dateStr = s.replace("T", " ")
            mTvSelectedTime.text = "" + dateStr
            mTvPhone.text = mXkActivity!!.contacts_phone
            mTvCount.text = mXkActivity!!.tickets_num.toString()
            // With empty details neither WebView is reloaded, so any previously loaded description
            // stays.
            if (!TextUtils.isEmpty(mXkActivity!!.details)) {
                mWebView.loadDataWithBaseURL(null, "<html>" + mXkActivity!!.details + "</html>", "text/html", "UTF-8", null)
                // The full view adds a style that limits images to the view width; the preview
                // loads the raw markup.
                val strFull = "<html><style>img{display: inline;height: auto;max-width: 100%;}</style>" + mXkActivity!!.details + "</html>"
                mWebViewFull.loadDataWithBaseURL(null, strFull, "text/html", "UTF-8", null)
            }
            speakers.clear()
            speakers.addAll(mXkActivity!!.activity_guests)
            speakerAdapter.notifyDataSetChanged()
            mTvPayPrice.text = mXkActivity!!.showingPrice
            // The listeners read mXkActivity when tapped, so they use whichever activity was shown
            // last.
            mFlPhone.onClick {
                App.callPhone(activity, mXkActivity!!.contacts_phone)
            }

            mBtnPay.onClick {

                // The whole activity object goes to the order screen, not just its id.
                val intent = OrderActivityActivityAutoBundle.builder().mXkActivity(mXkActivity).build(activity)
                startActivity(intent)
            }
            mFlAddr.onClick {
                // If either coordinate is missing, the map screen gets a fixed fallback coordinate
                // pair with the event title.
                if (mXkActivity!!.location.latitude == null || mXkActivity!!.location.longitude == null) {
                    val intent = TraceActivityAutoBundle.builder()
                            .locHolder(LocHolder(39.906901, 116.397972, mXkActivity!!.title))
                            .build(activity)
                    startActivity(intent)
                } else {
                    val intent = TraceActivityAutoBundle.builder()
                            .locHolder(LocHolder(mXkActivity!!.location.latitude!!,
                                    mXkActivity!!.location.longitude!!,
                                    mXkActivity!!.title))
                            .build(activity)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Sets the presenter that bindViews later uses for loadXkAty, and the bus returned by getBus.
     */
    override fun injectDependencies() {
        val component = getComponent(XkActivityComponent::class.java)
        component.inject(this)
        presenter = component.presenter()

    }

    override fun bindViews(view: View) {
        speakerAdapter = SpeakerAdapter(speakers)
        mRvSpeakers.layoutManager = LinearLayoutManager(activity)
        mRvSpeakers.adapter = speakerAdapter
        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }

        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            mWebViewFull.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        }

        mWebView.getSettings().setJavaScriptEnabled(true)
        mWebView.getSettings().setLoadsImagesAutomatically(true)
        mWebView.getSettings().setBlockNetworkImage(false)
        mWebView.getSettings().setBlockNetworkLoads(false)
        mWebView.getSettings().setDomStorageEnabled(true)
        // Swallow move events so the collapsed preview does not scroll on its own
        mWebView.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }

        mWebView.setVerticalScrollBarEnabled(false)
        mWebView.setHorizontalScrollBarEnabled(false)
        val webViewClient = object : WebViewClient() {
            // Links are opened inside this same WebView instead of being handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Visibility is re-applied from collapse when loading ends, so a load that finishes
            // after a toggle still leaves only the right view shown.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (collapse) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
                view.clearCache(true)
            }
        }
        mWebView.webViewClient = webViewClient

        mWebViewFull.getSettings().setJavaScriptEnabled(true)
        mWebViewFull.getSettings().setLoadsImagesAutomatically(true)
        mWebViewFull.getSettings().setBlockNetworkImage(false)
        mWebViewFull.getSettings().setBlockNetworkLoads(false)
        mWebViewFull.getSettings().setDomStorageEnabled(true)

        mWebViewFull.setVerticalScrollBarEnabled(false)
        mWebViewFull.setHorizontalScrollBarEnabled(false)
        val webViewClientFull = object : WebViewClient() {
            // Same in-place link handling as the preview WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // This is the mirror of the preview's rule: the full view is shown only when
                // collapse is false.
                if (!collapse) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
                view.clearCache(true)
            }
        }
        mWebViewFull.webViewClient = webViewClientFull
        // Renders the argument data right away so the screen is filled before the network result
        // arrives.
        mXkActivity?.let { showXkAty(it) }

        // The id may be null when only the activity argument was supplied; the presenter decides
        // what to do then.
        presenter.loadXkAty(id)

        // Flips collapse and swaps the two WebViews. The label then names the next action: expand
        // while collapsed, collapse while expanded.
        mIvToggle.onClick {
            collapse = !collapse
            if (collapse) {
                mIvToggle.text = "展开"
                mWebView.visibility = View.VISIBLE
                mWebViewFull.visibility = View.GONE
            } else {
                mIvToggle.text = "收起"
                mWebViewFull.visibility = View.VISIBLE
                mWebView.visibility = View.GONE
            }
        }
    }

    /**
     * No manual teardown is done here.
     */
    override fun unbindViews() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_xk_activity
    }

    /**
     * Returns the injected bus, so it is only valid after injectDependencies has run.
     */
    override fun getBus(): EventBus {
        return mBus
    }
}
