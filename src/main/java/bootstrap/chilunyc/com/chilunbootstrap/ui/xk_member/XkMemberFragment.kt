/*
 * Member screen fragment that injects its EventBus and Resources and takes its presenter from the
 * host activity's XkMemberComponent. When the view is bound, it wires the title bar's back button
 * and loads a bundled avatar image.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member

import android.content.res.Resources
import android.net.Uri
import android.view.View
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di.XkMemberComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberView
import com.facebook.drawee.view.SimpleDraweeView
import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class XkMemberFragment : BaseMvpFragment<XkMemberView, XkMemberPresenter>(), XkMemberView {

    @Inject
    lateinit var mBus: EventBus
    @Inject
    lateinit var mResources: Resources

    override fun injectDependencies() {
        val component = getComponent(XkMemberComponent::class.java)
        component.inject(this)
        // Taken from the component, so this is the activity-scoped instance shared within that
        // component.
        presenter = component.presenter()
    }

    override fun bindViews(view: View) {
        // view!! assumes bindViews runs after the fragment view exists; the back button finishes
        // the host activity.
        this.view!!.findViewById<CenterTitleSideButtonBar>(R.id.mTitleBar)
                .setLeftButtonOnClickListener(View.OnClickListener { _ -> activity!!.finish() })

        this.view!!.findViewById<SimpleDraweeView>(R.id.mSdvPic).setImageURI(Uri.parse("asset:///member_avatar.jpeg"))

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_xk_member
    }

    /**
     * Nothing to release, since no view references are kept in fields.
     */
    override fun unbindViews() {}

    override fun getBus(): EventBus {
        return mBus
    }
}
