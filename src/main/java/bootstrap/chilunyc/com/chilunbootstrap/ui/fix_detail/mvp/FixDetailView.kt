/*
 * View contract whose showFixDetail receives the loaded FixJob for display.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail.mvp

import bootstrap.chilunyc.com.model.common.FixJob
import com.hannesdorfmann.mosby3.mvp.MvpView

interface FixDetailView : MvpView {
    fun showFixDetail(fixJob: FixJob)
}
