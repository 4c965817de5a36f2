/*
 * View contract for the about screen, with no methods beyond MvpView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about_xk.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface AboutXkView : MvpView {


}
