/*
 * Callbacks the presenter reports to: whether the submit succeeded or failed, and the loaded
 * LocCity spaces to show.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp

import bootstrap.chilunyc.com.model.common.LocCity

import com.hannesdorfmann.mosby3.mvp.MvpView

interface SubmitFixView : MvpView {
    fun success()

    fun fail()

    fun showSpaces(spaces: List<LocCity>)
}
