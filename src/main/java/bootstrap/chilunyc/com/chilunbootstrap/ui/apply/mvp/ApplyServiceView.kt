/*
 * View contract for the ApplyService screen; it declares no methods beyond MvpView's.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.apply.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ApplyServiceView : MvpView {
}
