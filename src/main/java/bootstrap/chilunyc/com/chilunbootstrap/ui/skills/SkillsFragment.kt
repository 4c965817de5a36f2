/*
 * Lets the user pick skill and interest tags from two tag groups. Each group starts with preset
 * tags, plus any tags passed in as a comma-separated string that the presets lack, and the
 * passed-in tags are then pre-checked. The showType field chooses a mode. The skill and interest
 * modes show one group and return its checked tags to the caller in an Intent. Any other value
 * shows both groups and moves on to HomeActivity. injectDependencies pulls the presenter and the
 * injected fields from SkillsComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.home.HomeActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di.SkillsComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsView

import com.github.piasy.handywidgets.centertitlesidebuttonbar.CenterTitleSideButtonBar
import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import kotterknife.bindView

import me.gujun.android.taggroup.TagGroup

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.startActivity

class SkillsFragment : BaseMvpFragment<SkillsView, SkillsPresenter>(), SkillsView {

    /**
     * The component injects mResources and mBus and then supplies the presenter, so getBus only
     * works after this has run; reading the lateinit mBus earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
        val component = getComponent(SkillsComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun getBus(): EventBus {
        return mBus
    }

    val mTagGroupSkill: TagGroup by bindView(R.id.mTagGroup1)
    val mTagGroupIns: TagGroup by bindView(R.id.mTagGroup2)
    val mLlXingqu: View by bindView(R.id.mLlXingqu)
    val mLlJineng: View by bindView(R.id.mLlJineng)
    val mTvNextPage: TextView by bindView(io.talvilia.client.xingku.R.id.mTvNextPage)
    val mTitleBar: CenterTitleSideButtonBar by bindView(io.talvilia.client.xingku.R.id.mTitleBar)
    /**
     * Null or any value other than the two SkillsActivity constants falls to the else branch
     * below, which shows both groups and leads to HomeActivity.
     */
    @AutoBundleField
    var showType: Int? = null
    /**
     * Split on commas with no trimming, so "UI, PHP" yields " PHP", which fails to match the
     * preset and is appended as a separate tag.
     */
    @AutoBundleField
    var alreadySkillTags: String? = null
    @AutoBundleField
    var alreadyInsTags: String? = null

    override fun getLayoutRes(): Int = R.layout.fragment_skills

    override fun bindViews(view: View) {
        mTitleBar.setLeftButtonOnClickListener(View.OnClickListener {
            activity!!.finish()
        })
        // Example: alreadySkillTags "UI,Go" splits to [UI, Go]. Go is not preset, so it is
        // appended, giving 9 tags, and both UI and Go are checked.
        val alreadySkillTagList: MutableList<String> = mutableListOf()
        val list = mutableListOf("销售", "财务", "产品设计", "UX", "UI", "播音主持", "Android", "PHP")
        if (!TextUtils.isEmpty(alreadySkillTags)) {
            alreadySkillTagList.addAll(alreadySkillTags!!.split(","))
        }
        // previously chosen tags that are not preset get appended to the list
        val newList: List<String> = alreadySkillTagList.filter { !list.contains(it) }
        list.addAll(newList)
        mTagGroupSkill.setTags(list)
        // Checking runs in a runnable posted 100 ms after setTags, so it happens after bindViews
        // has returned rather than inline.
        mTagGroupSkill.postDelayed({
            mTagGroupSkill.setCheckedTags(alreadySkillTagList)
        }, 100)

        val alreadyInsTagList: MutableList<String> = mutableListOf()
        val insList = mutableListOf("音乐", "高尔夫球", "足球", "篮球", "游戏", "AR", "VR")
        if (!TextUtils.isEmpty(alreadyInsTags)) {
            alreadyInsTagList.addAll(alreadyInsTags!!.split(","))
        }
        val newInsList: List<String> = alreadyInsTagList.filter { !insList.contains(it) }
        insList.addAll(newInsList)
        mTagGroupIns.setTags(insList)
        mTagGroupIns.postDelayed({
            mTagGroupIns.setCheckedTags(alreadyInsTagList)
        }, 100)

        // Both single-group modes hide the other group, blank the title, hide the back button and
        // show a cancel view that finishes without calling setResult, so the caller gets
        // RESULT_CANCELED.
        when (showType) {
            SkillsActivity.TYPE_SKILL -> {
                mLlJineng.visibility = View.VISIBLE
                mLlXingqu.visibility = View.GONE
                mTvNextPage.text = "保存"
                mTitleBar.setTitle("")
                mTitleBar.hideLeftButton()

                this.view!!.findViewById<TextView>(R.id.mTvCancel).visibility = View.VISIBLE
                this.view!!.findViewById<TextView>(R.id.mTvCancel).onClick { activity!!.finish() }
            }
            SkillsActivity.TYPE_INTREST -> {
                mLlJineng.visibility = View.GONE
                mLlXingqu.visibility = View.VISIBLE
                mTvNextPage.text = "保存"
                mTitleBar.setTitle("")
                mTitleBar.hideLeftButton()
                this.view!!.findViewById<TextView>(R.id.mTvCancel).visibility = View.VISIBLE
                this.view!!.findViewById<TextView>(R.id.mTvCancel).onClick { activity!!.finish() }
            }
            else -> {
                mLlJineng.visibility = View.VISIBLE
                mLlXingqu.visibility = View.VISIBLE
                mTvNextPage.text = "下一步"
            }
        }

        // The "tag" extra uses the same comma-joined format as alreadySkillTags and
        // alreadyInsTags, so a caller can pass it back in later. An empty selection yields "".
        mTvNextPage.onClick {
            if (showType == SkillsActivity.TYPE_SKILL) {
                val tagStr = mTagGroupSkill.checkedTags.joinToString(",")
                val data = Intent()
                data.putExtra("tag", tagStr)
                activity!!.setResult(Activity.RESULT_OK, data)
                activity!!.finish()
            } else if (showType == SkillsActivity.TYPE_INTREST) {
                val tagStr = mTagGroupIns.checkedTags.joinToString(",")
                val data = Intent()
                data.putExtra("tag", tagStr)
                activity!!.setResult(Activity.RESULT_OK, data)
                activity!!.finish()
            } else {
                // On this path neither group's checked tags are returned or stored by this method.
                startActivity<HomeActivity>()
                activity!!.finish()
            }
        }

        // Only appending a tag reacts, by hiding the keyboard through the host. A host that is not
        // a BaseBootstrapActivity makes the cast throw ClassCastException.
        mTagGroupSkill.setOnTagChangeListener(object : TagGroup.OnTagChangeListener {
            override fun onAppend(tagGroup: TagGroup?, tag: String?) {
                val activity = activity as BaseBootstrapActivity
                activity.hideKeyboard(tagGroup!!)
            }

            override fun onDelete(tagGroup: TagGroup?, tag: String?) {
            }
        })

        mTagGroupIns.setOnTagChangeListener(object : TagGroup.OnTagChangeListener {
            override fun onAppend(tagGroup: TagGroup?, tag: String?) {
                val activity = activity as BaseBootstrapActivity
                activity.hideKeyboard(tagGroup!!)
            }

            override fun onDelete(tagGroup: TagGroup?, tag: String?) {
            }
        })
    }

    @Inject
    lateinit var mResources: Resources
    /**
     * This is the bus that getBus hands back, so it must be injected first.
     */
    @Inject
    lateinit var mBus: EventBus

    override fun unbindViews() {

    }
}
