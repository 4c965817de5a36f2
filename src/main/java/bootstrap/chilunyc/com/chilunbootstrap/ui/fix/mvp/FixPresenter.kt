/*
 * Mosby presenter contract for the fix screen, adding one request, loadFixes.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface FixPresenter : MvpPresenter<FixView> {
    fun loadFixes()
}
