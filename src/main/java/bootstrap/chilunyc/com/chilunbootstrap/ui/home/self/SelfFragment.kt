/*
 * Shows the user's avatar, name and organization and opens the user's own screens from its rows.
 * Dagger fills the bus and resources fields, and injectDependencies takes the presenter from
 * HomeComponent. bindViews wires the row clicks, onResume asks the presenter to load the user, and
 * showSelfInfo is the SelfView callback that fills the header from a User.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.self

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.AboutXkActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.di.HomeComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.self.mvp.SelfView
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_orders.MyOrdersActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.my_space.MySpaceActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.SelfInfoActivityAutoBundle
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.YijianActivity
import bootstrap.chilunyc.com.model.user.User
import com.facebook.drawee.view.SimpleDraweeView
import javax.inject.Inject
import kotterknife.bindView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity

/**
 * The Me tab: the user's profile summary (reloaded whenever the tab comes back, so edits show)
 * and the entries to the user's own pages.
 */
class SelfFragment : BaseMvpFragment<SelfView, SelfPresenter>(), SelfView {

    /**
     * Set by SelfFragment_MembersInjector when component.inject(this) runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources

    /**
     * kotterknife resolves each view lazily on first access, so these are only usable once the
     * fragment's view exists, as in bindViews and later.
     */
    val mLlSelfInfo: View by bindView(R.id.mLlSelfInfo)
    val mSdvAvatar: SimpleDraweeView by bindView(R.id.mSdvAvatar)
    val mTvName: TextView by bindView(R.id.mTvName)
    val mTvOrg: TextView by bindView(R.id.mTvOrg)
    val mTvMyOrders: View by bindView(R.id.mTvMyOrders)
    val mTvMySpace: View by bindView(R.id.mTvMySpace)
    val mTvXkMember: View by bindView(R.id.mTvXkMember)
    val mTvYijian: View by bindView(R.id.mTvYijian)
    val mTvAboutXk: View by bindView(R.id.mTvAboutXk)

    override fun getBus(): EventBus = mBus

    override fun getLayoutRes(): Int = R.layout.fragment_self

    override fun injectDependencies() {
        // inject(this) fills the lateinit fields. The presenter is then read from the same
        // component rather than injected as a field.
        val component = getComponent(HomeComponent::class.java)
        component.inject(this)
        presenter = component.selfPresenter()
    }

    override fun bindViews(view: View) {
        mLlSelfInfo.onClick {
            // The profile row opens SelfInfoActivity with showType TYPE_SELF. The value is packed
            // by SelfInfoActivityAutoBundle's builder into an Intent built against the host
            // activity.
            startActivity(SelfInfoActivityAutoBundle.builder().showType(SelfInfoActivity.TYPE_SELF).build(activity))
        }
        // The remaining rows open their screens with no extras through Anko's startActivity.
        mTvMyOrders.onClick { startActivity<MyOrdersActivity>() }
        mTvMySpace.onClick { startActivity<MySpaceActivity>() }
        mTvXkMember.onClick { startActivity<XkMemberActivity>() }
        mTvYijian.onClick { startActivity<YijianActivity>() }
        mTvAboutXk.onClick { startActivity<AboutXkActivity>() }
    }

    override fun onResume() {
        super.onResume()
        presenter.loadSelfInfo()
    }

    override fun showSelfInfo(user: User) {
        mSdvAvatar.setImageURI(user.avatarUri())
        mTvName.text = user.name
        // A null organization is shown as an empty string, so text from an earlier load does not
        // stay on screen.
        mTvOrg.text = user.organization_title ?: ""
    }
}
