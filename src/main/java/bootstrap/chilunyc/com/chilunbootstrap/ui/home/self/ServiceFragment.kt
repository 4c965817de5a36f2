/*
 * Shows two lists of services in two RecyclerViews and lets a two-section FilterView switch
 * between them. Loading runs as a chain: bindViews builds both adapters and asks the presenter for
 * the first list. showXkServices fills that list and then requests the second one. show3Services
 * drops entries already in the first list before showing the rest.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.di.HomeComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.ServiceView
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.service.XkServiceAdapter
import bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail.ServiceDetailActivityAutoBundle
import bootstrap.chilunyc.com.model.common.XkService
import com.sunfusheng.StickyHeaderListView.view.FilterView
import kotterknife.bindView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class ServiceFragment : BaseMvpFragment<ServiceView, ServicePresenter>(), ServiceView {
    /**
     * mXkAdapter backs mRvRv1 and m3Adapter backs mRvRv2; both are only assigned in bindViews, so
     * a show call that runs earlier fails on an uninitialized lateinit property.
     */
    lateinit var mXkAdapter: XkServiceAdapter
    lateinit var m3Adapter: XkServiceAdapter

    val mSlectView: FilterView by bindView(R.id.real_filterView)
    val mRvRv1: RecyclerView by bindView(R.id.mRvRv1)
    val mRvRv2: RecyclerView by bindView(R.id.mRvRv2)

    @Inject
    lateinit var mBus: EventBus
    @Inject
    lateinit var mResources: Resources

    /**
     * Both lists are given to the adapters by reference, so they are cleared and refilled in
     * place; assigning a new list would not reach the adapter.
     */
    val mXkServices: ArrayList<XkService> = ArrayList()
    val m3Services: ArrayList<XkService> = ArrayList()

    override fun getBus(): EventBus {
        return mBus
    }

    /**
     * The second list is requested only after the first is stored, so show3Services always filters
     * against the current first list.
     */
    override fun showXkServices(xkServices: List<XkService>) {
        mXkServices.clear()
        mXkServices.addAll(xkServices)
        mXkAdapter.notifyDataSetChanged()
        presenter.load3Service()
    }

    override fun show3Services(xkServices: List<XkService>) {
        m3Services.clear()
        // Skip services that are already shown in the first list
        m3Services.addAll(xkServices.filter { !mXkServices.contains(it) })
        m3Adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The component fills mBus and mResources by injection, while the presenter is fetched from it
     * directly.
     */
    override fun injectDependencies() {
        val component = getComponent(HomeComponent::class.java)
        component.inject(this)
        presenter = component.servicePresenter()
    }

    override fun bindViews(view: View) {
        mSlectView.setTitles("星库服务", "入驻企业")
        mSlectView.setOnSectionClickListener(object : FilterView.OnSectionClickListener {
            // Index 0 shows the first list and hides the second; any other index does the reverse,
            // so exactly one list is visible.
            override fun onSectionClicked(index: Int) {
                if (index == 0) {
                    mRvRv1.visibility = View.VISIBLE
                    mRvRv2.visibility = View.GONE
                } else {
                    mRvRv2.visibility = View.VISIBLE
                    mRvRv1.visibility = View.GONE
                }
            }
        })

        val xkController = object : XkServiceAdapter.DataController {
            // Both controllers open the same detail screen and pass only the service id.
            override fun openXkServiceDetail(service: XkService) {
                startActivity(ServiceDetailActivityAutoBundle.builder()
                        .serviceId(service.id)
                        .build(activity))
            }
        }
        mXkAdapter = XkServiceAdapter(mXkServices, xkController)
        mRvRv1.layoutManager = LinearLayoutManager(activity)
        mRvRv1.adapter = mXkAdapter

        val m3Controller = object : XkServiceAdapter.DataController {
            override fun openXkServiceDetail(service: XkService) {
                startActivity(ServiceDetailActivityAutoBundle.builder()
                        .serviceId(service.id)
                        .build(activity))
            }
        }
        m3Adapter = XkServiceAdapter(m3Services, m3Controller)
        mRvRv2.layoutManager = LinearLayoutManager(activity)
        mRvRv2.adapter = m3Adapter

        // Loading starts only after both adapters are attached, which the showXkServices and
        // show3Services chain needs.
        presenter.loadXkService()
    }

    override fun unbindViews() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_service
    }
}
