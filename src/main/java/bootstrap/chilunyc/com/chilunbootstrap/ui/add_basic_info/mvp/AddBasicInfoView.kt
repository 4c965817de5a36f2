package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

/** View reqs for adding basic info */
interface AddBasicInfoView : MvpView {}
