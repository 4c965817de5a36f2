/*
 * Form for requesting a service. It shows the chosen category, the name argument, and the current
 * user's organization name and phone, then sends the typed note through the presenter.
 * Dependencies and the presenter come from the host activity's ReqServiceComponent, so this
 * fragment only works inside that activity. The presenter reports back through success(), which
 * toasts and closes the activity, or fail(), which only toasts and leaves the form open for
 * another try.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.di.ReqServiceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServicePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp.ReqServiceView
import bootstrap.chilunyc.com.model.common.XkService
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_req.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.toast

class ReqServiceFragment : BaseMvpFragment<ReqServiceView, ReqServicePresenter>(), ReqServiceView {
    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources
    @AutoBundleField(converter = ReqServiceActivity.ServiceCatArgConverter::class)
    var cat: XkService.ServiceCat? = null
    @AutoBundleField
    var name: String? = null

    override fun success() {
        activity.toast("提交成功")
        activity.finish()
    }

    override fun fail() {
        activity.toast("提交失败")
    }

    override fun injectDependencies() {
        // presenter() returns the activity-scoped binding, so this fragment uses the same
        // presenter instance the component holds.
        getComponent(ReqServiceComponent::class.java).apply {
            inject(this@ReqServiceFragment)
            presenter = presenter()
        }
    }

    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }
        cat?.let {
            mTvService.text = it.service_category.name
            mTvName.text = name
            // The organization is optional. When it is absent, mTvMyName keeps its layout text,
            // and that text is what gets sent as the organization name.
            if(App.ins()!!.userOrg != null) {
                mTvMyName.text = App.ins()!!.userOrg!!.name
            }
            mTvPhone.text = App.ins()!!.userSelf!!.phone_num
        }
        mTvApply.onClick {
            // Only an empty note is rejected; text made only of spaces still passes
            // TextUtils.isEmpty.
            if(!TextUtils.isEmpty(mEt.text)) {
                presenter.reqService(cat!!.id.toString(), cat!!.service_provider_id.toString(),
                    App.ins()!!.userSelf!!.phone_num, mTvMyName.text.toString(), mEt.text.toString())
            } else {
                activity.toast("输入不能为空")
            }
        }
    }

    override fun unbindViews() {

    }

    override fun getLayoutRes(): Int = R.layout.fragment_req
    override fun getBus(): EventBus = mBus
}
