/*
 * Shows the details of one fix job in a list. Once views are bound, the fragment asks its
 * presenter to load the job for fixId, and the presenter calls back showFixDetail, which builds a
 * FixDetailAdapter over that job and attaches it to the RecyclerView. The presenter must be
 * injected before bindViews runs.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail

import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.di.FixDetailComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp.FixDetailView
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixActivity
import bootstrap.chilunyc.com.model.common.FixJob

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_fix_detail.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.startActivity

class FixDetailFragment : BaseMvpFragment<FixDetailView, FixDetailPresenter>(), FixDetailView, FixDetailAdapter.DataController {
    @field:[Inject]
    lateinit var mBus: EventBus
    @field:[Inject]
    lateinit var mResources: Resources

    lateinit var adapter: FixDetailAdapter

    /**
     * Filled from the fragment's arguments by AutoBundle; it must be non-null by the time
     * bindViews runs, since the load call forces it with !!.
     */
    @AutoBundleField
    var fixId: Int? = null


    override fun getLayoutRes(): Int = R.layout.fragment_fix_detail

    override fun getBus(): EventBus {
        return mBus
    }

    override fun injectDependencies() {
        val component = getComponent(FixDetailComponent::class.java)
        component.inject(this)
        // The presenter comes from the component rather than from field injection; bindViews
        // relies on it being set here.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {

        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }

        mTvPublish.onClick {
            startActivity<SubmitFixActivity>()
        }

        presenter.loadFixDetail(fixId!!)

    }

    override fun unbindViews() {
    }

    override fun openFixDetail(fixJob: FixJob) {

    }

    override fun showFixDetail(fixJob: FixJob) {

        // A new adapter is built for every result, replacing any earlier one, with this fragment
        // passed in as its DataController.
        adapter = FixDetailAdapter(fixJob, this)

        mRv.adapter = adapter

        mRv.layoutManager = LinearLayoutManager(ctx)

        adapter.notifyDataSetChanged()
        
    }

}
