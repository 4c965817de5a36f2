/*
 * Declares an empty Mosby view contract, implemented by BtProblemFragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_problem.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface BtProblemView : MvpView
