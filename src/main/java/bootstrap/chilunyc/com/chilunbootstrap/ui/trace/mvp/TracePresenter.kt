/*
 * Presenter contract for the trace screen, adding nothing to Mosby's MvpPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface TracePresenter : MvpPresenter<TraceView>
