/*
 * Presenter contract for submitting a type, title, content, image list and location id, and for
 * loading spaces.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface SubmitFixPresenter : MvpPresenter<SubmitFixView> {
    fun submit(type:String,title:String,content:String,imgs:List<String>,locationId:Int)

    fun loadSpaces()
}
