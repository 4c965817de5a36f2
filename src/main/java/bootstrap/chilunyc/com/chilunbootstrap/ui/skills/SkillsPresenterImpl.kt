/*
 * Presenter for the skills screen, scoped to one activity by Dagger, which builds it through its
 * injected constructor with an EventBus.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsView
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@PerActivity
class SkillsPresenterImpl @Inject
constructor(val bus: EventBus) : BaseRxPresenter<SkillsView>(), SkillsPresenter {

    // Hands the constructor-injected bus to BaseRxPresenter through this override.
    override fun getEventBus() = bus
}
