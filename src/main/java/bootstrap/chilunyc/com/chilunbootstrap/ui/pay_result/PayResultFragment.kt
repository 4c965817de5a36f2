/*
 * Shows the outcome of a booking payment. A success or failure image and label are chosen from the
 * result argument. A link opens the order's details when an id was passed, and a button returns to
 * the home screen. Its injected fields and its presenter come from the hosting activity's
 * PayResultComponent, so it only works inside an activity that provides one.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result

import android.content.res.Resources
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.di.PayResultComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp.PayResultView
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pay_result.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity

class PayResultFragment : BaseMvpFragment<PayResultView, PayResultPresenter>(), PayResultView {
    @AutoBundleField
    @get:JvmName("getId_2")
    var id: Int? = null
    @AutoBundleField
    var result: Boolean? = null
    @Inject
    lateinit var mResources: Resources
    @Inject
    lateinit var mBus: EventBus

    override fun getBus() = mBus

    override fun injectDependencies() {
        val component = getComponent(PayResultComponent::class.java)
        component.inject(this)
        // The presenter comes from the activity-scoped component, so it follows that component's
        // per-activity scope.
        this.presenter = component.presenter()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_pay_result


    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener { activity.finish() }
        // result must be set before bindViews runs; if it is null, !! throws NullPointerException.
        if (result!!) {
            mIvResult.setImageResource(R.drawable.pay_suc)
            mTvResult.text = "预订成功"
        } else {
            mIvResult.setImageResource(R.drawable.pay_fail)
            mTvResult.text = "预订失败"
        }
        mTvSeeOrder.onClick {
            // When no id was passed, the tap does nothing.
            id?.let { showOrderDetail(it) }
        }
        mTvBack.onClick {
            // Closing the hosting activity keeps Back from returning to this result screen.
            startActivity<HomeActivity>()
            activity.finish()
        }
    }

    fun showOrderDetail(id: Int) {
        val intent = OrderDetailActivityAutoBundle.builder()
                .id(id)
                .build(activity)
        startActivity(intent)
    }

    override fun unbindViews() {
    }
}
