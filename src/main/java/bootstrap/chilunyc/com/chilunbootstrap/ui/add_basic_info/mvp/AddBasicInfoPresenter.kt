package bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

/** Presenter for adding basic info */
interface AddBasicInfoPresenter : MvpPresenter<AddBasicInfoView> {}
