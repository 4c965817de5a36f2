/*
 * View contract with two outcome callbacks, success and fail, carrying no data.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.yijian.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface YijianView : MvpView {
    fun success()

    fun fail()
}
