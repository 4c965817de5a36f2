/*
 * Mosby view contract whose single call hands over the FixJob list to display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp

import bootstrap.chilunyc.com.model.common.FixJob
import com.hannesdorfmann.mosby3.mvp.MvpView

interface FixView : MvpView {
    fun showFixes(fixes: List<FixJob>)
}
