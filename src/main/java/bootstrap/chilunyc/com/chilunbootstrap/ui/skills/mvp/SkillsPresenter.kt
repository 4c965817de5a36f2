/*
 * Declares the presenter contract for the skills screen as a Mosby presenter of SkillsView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SkillsPresenter: MvpPresenter<SkillsView>
