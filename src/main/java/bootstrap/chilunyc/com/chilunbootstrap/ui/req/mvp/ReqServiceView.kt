/*
 * View callbacks for the request-service screen.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ReqServiceView : MvpView {
    /**
     * success and fail take no arguments.
     */
    fun success()
    fun fail()
}
