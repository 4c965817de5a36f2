/*
 * Feedback screen that shows a tappable hotline number and sends the text field's content to the
 * presenter. The presenter reports back through success or fail. Dependencies and the presenter
 * come from the hosting activity's YijianComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.di.YijianComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp.YijianView
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.jaredrummler.android.util.HtmlBuilder
import io.talvilia.client.xingku.R
import kotlinx.android.synthetic.main.fragment_yijian.*
import kotterknife.bindView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.toast
import javax.inject.Inject

class YijianFragment : BaseMvpFragment<YijianView, YijianPresenter>(), YijianView {
    /**
     * On success the screen shows a toast and closes its activity; fail only shows a toast, so the
     * user can retry.
     */
    override fun success() {
        activity.toast("提交成功")
        activity.finish()
    }

    override fun fail() {
        activity.toast("提交失败")
    }

    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources

    override fun injectDependencies() {
        // Relies on the host activity exposing a YijianComponent, as YijianActivity does.
        val component = getComponent(YijianComponent::class.java)
        component.inject(this)
        // Taking the presenter from the component makes it the same activity-scoped instance that
        // Dagger built.
        presenter = component.presenter()
    }

    override fun getBus(): EventBus {
        return mBus
    }

    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener { activity.finish() }
        // Builds a label in the default font followed by the number in a colored font; the number
        // dialed on tap is a separate literal and must be kept the same.
        val html = HtmlBuilder()
        html.font().text("客服电话：")
        html.font().color("#20b6be").text("400-0000000").close()
        mTvPhone.text = html.build()

        mTvPhone.onClick {
            App.callPhone(activity, "400-0000000")
        }

        mTvFeedback.onClick {
            // TextUtils.isEmpty treats null and zero-length text as empty, so whitespace-only
            // input is still submitted.
            if (!TextUtils.isEmpty(mEt.text)) {
                presenter.feedback(mEt.text.toString())
            } else {
                activity.toast("输入不能为空")
            }
        }
    }

    val mTvPhone: TextView by bindView(R.id.mTvPhone)

    override fun unbindViews() {
    }

    override fun getLayoutRes(): Int {
        return bootstrap.chilunyc.com.chilunbootstrap.R.layout.fragment_yijian
    }

    val mTitleBar: CenterTitleSideButtonBar by bindView(R.id.mTitleBar)

}
