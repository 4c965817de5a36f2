/*
 * Screen for the add-basic-info step. Its only wired action is the next-page button. On click it
 * reads the current user's skill and interest lists from App, then goes to HomeActivity if both
 * are already filled in, or to SkillsActivity if not. The layout comes from getLayoutRes, and the
 * presenter and event bus come from the Dagger component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.di.AddBasicInfoComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp.AddBasicInfoView
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivityAutoBundle

import com.facebook.drawee.view.SimpleDraweeView

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity

class AddBasicInfoFragment : BaseMvpFragment<AddBasicInfoView, AddBasicInfoPresenter>(), AddBasicInfoView {
    @Inject lateinit var mResources: Resources
    @Inject lateinit var mBus: EventBus

    /**
     * The two fields below hold comma-joined tag strings and are kept across clicks. A field is
     * overwritten only when the matching user list is non-null, so a value from an earlier click
     * survives a later null list.
     */
    var alreadySkillTags: String? = null
    var alreadyInsTags: String? = null

    val mTvNextPage by bindView<TextView>(io.talvilia.client.xingku.R.id.mTvNextPage)
    val mSdvAvatar by bindView<SimpleDraweeView>(R.id.mSdvAvatar) // 头像
    val mTvName by bindView<TextView>(io.talvilia.client.xingku.R.id.mTvName) // 姓名
    val mTvBrith by bindView<TextView>(R.id.mTvBrith) // 生日
    val mTvGender by bindView<TextView>(R.id.mTvGender) // 性别
    val mTvJineng by bindView<TextView>(R.id.mTvJineng) // 技能
    val mTvXingqu by bindView<TextView>(R.id.mTvXingqu) // 兴趣
    val mTvCompany by bindView<TextView>(R.id.mTvCompany) // 公司
    val mTvSpace by bindView<TextView>(R.id.mTvSpace) // 空间
    val mTvPosition by bindView<TextView>(R.id.mTvPosition) // 身份
    val mTvEmail by bindView<TextView>(R.id.mTvEmail) // 邮箱


    /**
     * The component fills the lateinit fields. This must happen before getBus runs, or reading
     * mBus throws UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
        val comp: AddBasicInfoComponent = getComponent(AddBasicInfoComponent::class.java)
        comp.inject(this)
        presenter = comp.presenter()
    }

    override fun getBus(): EventBus {
        return mBus
    }

    override fun bindViews(view: View) {
        mTvNextPage.onClick {
            // If there is no user, both tag fields keep their previous values, which are null on
            // the first click. For example, a skill_list of [a, b] becomes "a,b".
            App.ins().getUserSelf()?.let {
                //默认已选的技能和兴趣
                if (it.skill_list != null) {
                    alreadySkillTags = it.skill_list!!.joinToString(",")
                }
                if (it.interest_list != null) {
                    alreadyInsTags = it.interest_list!!.joinToString(",")
                }
            }
            //技能和兴趣都已选过，直接进入首页
            if (!TextUtils.isEmpty(alreadySkillTags) && !TextUtils.isEmpty(alreadyInsTags)) {
                startActivity<HomeActivity>()
                activity.finish()
                return@onClick
            }

            // Otherwise the skills picker opens in TYPE_ALL mode with whatever tags exist
            // preselected, and either tag string may be null.
            startActivity(SkillsActivityAutoBundle.builder().showType(SkillsActivity.TYPE_ALL)
                .alreadyInsTags(alreadyInsTags)
                .alreadySkillTags(alreadySkillTags).
                build(activity))
        }
    }

    override fun unbindViews() {
        
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_add_basic_info
    }
}
