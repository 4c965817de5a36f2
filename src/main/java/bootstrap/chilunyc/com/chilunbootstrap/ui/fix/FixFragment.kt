/*
 * Displays fix jobs in a scrolling list and opens the detail screen when a row is tapped, or the
 * submission screen from the publish button. injectDependencies takes the presenter from
 * FixComponent, and bindViews builds the adapter over fixJobs. On every resume the fragment asks
 * the presenter to load fixes, and the presenter hands the result back through showFixes, which
 * refills fixJobs in place and refreshes the adapter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix

import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.di.FixComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp.FixView
import bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.FixDetailActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.SubmitFixActivity
import bootstrap.chilunyc.com.model.common.FixJob

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_fix.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity

class FixFragment : BaseMvpFragment<FixView, FixPresenter>(), FixView , FixAdapter.DataController {

    @Inject
    lateinit var mBus: EventBus
    @Inject
    lateinit var mResources: Resources
    lateinit var mAdapter: FixAdapter
    /**
     * The list handed to FixAdapter in bindViews; showFixes refills it rather than replacing it.
     */
    val fixJobs = ArrayList<FixJob>()

    override fun openFixDetail(fixJob: FixJob) {
        startActivity(FixDetailActivityAutoBundle.builder().fixId(fixJob.id).build(activity))
    }

    override fun showFixes(fixes: List<FixJob>) {
        // Clearing first means a reload replaces the old rows instead of appending, and an empty
        // result empties the list.
        fixJobs.clear()
        fixJobs.addAll(fixes)
        // Relies on bindViews having set the lateinit adapter before any result arrives.
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from the detail or
        // submission screen.
        presenter.loadFixes()
    }

    override fun injectDependencies() {
        // The fields are injected before presenter is assigned from the same component.
        getComponent(FixComponent::class.java).apply {
            inject(this@FixFragment)
            presenter = presenter()
        }
    }

    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }

        // Passing this as the DataController lets row taps reach openFixDetail.
        mAdapter = FixAdapter(fixJobs, this@FixFragment)
        mRv.layoutManager = LinearLayoutManager(activity)
        mRv.adapter = mAdapter
        mTvPublish.onClick {
            startActivity<SubmitFixActivity>()
        }
    }
    override fun unbindViews() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_fix
    }

    override fun getBus(): EventBus {
        return mBus
    }
}
