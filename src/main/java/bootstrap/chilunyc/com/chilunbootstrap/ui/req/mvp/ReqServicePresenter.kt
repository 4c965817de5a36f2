/*
 * Mosby presenter contract whose view type is ReqServiceView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface ReqServicePresenter : MvpPresenter<ReqServiceView> {
    /**
     * Takes the five request fields as plain strings.
     */
    fun reqService(service_id:String,service_provider_id:String,phone_num:String,organization_name:String,notes:String)
}
