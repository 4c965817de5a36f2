/*
 * Declares an empty Mosby presenter contract for BtProblemView, implemented by
 * BtProblemPresenterImpl.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface BtProblemPresenter : MvpPresenter<BtProblemView>
