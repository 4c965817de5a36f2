/*
 * View contract for the trace screen, with no methods beyond MvpView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface TraceView : MvpView
