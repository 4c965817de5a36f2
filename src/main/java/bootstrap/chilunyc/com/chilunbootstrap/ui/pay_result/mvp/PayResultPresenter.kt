/*
 * Presenter contract for the pay-result screen; adds nothing to MvpPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface PayResultPresenter : MvpPresenter<PayResultView> {
}
