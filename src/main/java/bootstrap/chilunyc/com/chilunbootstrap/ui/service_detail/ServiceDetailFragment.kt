/*
 * Shows the details of one service and the list of its categories. In bindViews the back button,
 * the adapter and the RecyclerView are set up, and the presenter is asked to load the service by
 * serviceId. The presenter answers through showServiceDetail, which fills the views, sets the
 * click handlers and refills the shared mCats list behind the adapter. When a category is picked,
 * the adapter calls apply, which opens the request screen with that category and the service name
 * stored earlier.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.ReqServiceActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.di.ServiceDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.mvp.ServiceDetailView
import bootstrap.chilunyc.com.model.common.XkService
import com.facebook.drawee.view.SimpleDraweeView
import com.github.mmin18.widget.FlexLayout
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.yatatsu.autobundle.AutoBundleField
import kotterknife.bindView
import me.gujun.android.taggroup.TagGroup
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import javax.inject.Inject

class ServiceDetailFragment : BaseMvpFragment<ServiceDetailView, ServiceDetailPresenter>(), ServiceDetailView,
        ServiceDetailAdapter.DataController {
  override fun getLayoutRes(): Int {
    return R.layout.fragment_service_detail
  }

  /**
   * Gets ServiceDetailComponent from the host, injects mBus and mResources, and takes the
   * presenter from the same component.
   */
  override fun injectDependencies() {
    val component = getComponent(ServiceDetailComponent::class.java)
    component.inject(this)
    presenter = component.presenter()
  }

  /**
   * Filled from the fragment arguments by AutoBundle; bindViews needs it to be non-null, or it
   * throws.
   */
  @AutoBundleField var serviceId: Int? = null

  /**
   * Set only by showServiceDetail, so apply passes null if it runs before loading finishes.
   */
  var serviceName: String? = null

  lateinit var mAdapter: ServiceDetailAdapter

  @Inject
  lateinit var mBus: EventBus

  override fun getBus(): EventBus {
    return mBus
  }

  @Inject
  lateinit var mResources: Resources

  /**
   * The adapter holds this same list, so showServiceDetail refills it in place instead of
   * replacing it.
   */
  val mCats = arrayListOf<XkService.ServiceCat>()

  /**
   * Called by the adapter for the chosen category; builds the request screen intent from the
   * category and serviceName.
   */
  override fun apply(cat: XkService.ServiceCat) {
    ReqServiceActivityAutoBundle.builder().cat(cat).name(serviceName).build(activity).let { startActivity(it) }
  }

  val mTagGroup1: TagGroup by bindView(R.id.mTagGroup1)
  val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
  val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
  val mTvDesc: TextView by bindView(R.id.mTvDesc)
  val mBefDesc: TextView by bindView(R.id.mBefDesc)
  val mTvWeb: TextView by bindView(R.id.mTvWeb)
  val mTvPhone: TextView by bindView(io.talvilia.client.xingku.R.id.mTvPhone)
  val mTvWechat: TextView by bindView(R.id.mTvWechat)
  val mTvDetail: TextView by bindView(R.id.mTvDetail)
  val mFlPhone: View by bindView(R.id.mFlPhone)
  val mRvServices: RecyclerView by bindView(R.id.mRvServices)
  val mTitleBar: CenterTitleSideButtonBar by bindView(io.talvilia.client.xingku.R.id.mTitleBar)

  override fun showServiceDetail(service: XkService) = with(service) {
    if (!TextUtils.isEmpty(logo)) mSdvPic.setImageURI(Uri.parse(service.logo))
    mTvName.text = name
    serviceName = name
    mTvDesc.text = full_name
    mBefDesc.text = oneliner
    mTvWeb.text = website
    mTvPhone.text = contact_phone
    mTvWechat.text = contact_wechat
    mTvDetail.text = description

    // Tags are the category names, and each entry needs a non-null service_category; an empty or
    // null list leaves the earlier tags in place.
    service.services?.let { list ->
      if (list.isNotEmpty()) mTagGroup1.setTags(list.map { it.service_category!!.name })
    }

    // These listeners are set again on every call and replace the earlier ones.
    mFlPhone.onClick {
      App.callPhone(activity, contact_phone)
    }

    (this@ServiceDetailFragment.view!!.findViewById(R.id.mFlWeb) as FlexLayout).onClick {
      val intent = Intent(Intent.ACTION_VIEW)
      // prepend a scheme when the website has none
      val url = service.website?.let { if (it.startsWith("http")) it else "http://" + it } ?: return@onClick
      val content_url = Uri.parse(url)
      intent.data = content_url
      startActivity(intent)
    }

    // Clearing first means the categories are replaced, not added to; null services leaves the
    // list empty.
    mCats.clear()
    service.services?.let { mCats.addAll(it) }
    mAdapter.notifyDataSetChanged()
  }

  override fun bindViews(view: View) {
    mTitleBar.setLeftButtonOnClickListener {
      activity.finish()
    }
    mAdapter = ServiceDetailAdapter(mCats, this)

    mRvServices.adapter = mAdapter
    mRvServices.layoutManager = LinearLayoutManager(activity)

    // The load starts after the adapter is attached, so notifyDataSetChanged in the callback
    // reaches a bound list.
    presenter.loadServiceDetail(serviceId!!)
  }

  override fun unbindViews() = Unit
}
