/*
 * Hosts a skills fragment in the content area and hands it the show type and existing tag strings
 * it received through AutoBundle fields. initializeInjector builds the SkillsComponent from the
 * application component and injects the bus. getComponent exposes that component to others.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills

import android.os.Bundle
import android.view.WindowManager

import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di.DaggerSkillsComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di.SkillsComponent

import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class SkillsActivity : BaseBootstrapActivity(), HasComponent<SkillsComponent> {

    @Inject lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    lateinit var mSkillsComponent: SkillsComponent

    @AutoBundleField
    var showType: Int? = null
    @AutoBundleField
    var alreadySkillTags: String? = null
    @AutoBundleField
    var alreadyInsTags: String? = null

    /**
     * Values expected in showType; this activity does not read them itself and passes showType to
     * the fragment unchanged.
     */
    companion object {
        val TYPE_SKILL = 0
        val TYPE_INTREST = 1
        val TYPE_ALL = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(android.R.id.content,
                        SkillsFragmentAutoBundle.builder()
                                .alreadyInsTags(alreadyInsTags)
                                .alreadySkillTags(alreadySkillTags)
                                .showType(showType)
                                .build(), "SkillsFragment")
                safeCommit(this)
            }
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * mSkillsComponent and mBus are lateinit, so this must run before getComponent or getBus is
     * read, or they throw.
     */
    override fun initializeInjector() {
        mSkillsComponent = DaggerSkillsComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        mSkillsComponent.inject(this)
    }

    override fun getComponent(): SkillsComponent = mSkillsComponent
}
