package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * 最简单mvp interface
 * 定义此页面需要暴露什么接口给Presenter
 */
interface PayResultView : MvpView {
}
