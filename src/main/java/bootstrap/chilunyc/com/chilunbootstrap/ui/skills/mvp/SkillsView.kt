/*
 * Marker view interface for the skills screen; it adds nothing to MvpView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface SkillsView : MvpView
