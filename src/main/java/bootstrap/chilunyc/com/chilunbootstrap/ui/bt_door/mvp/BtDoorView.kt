/*
 * Declares an empty Mosby view contract that BtDoorPresenter is parameterized with.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp

import com.hannesdorfmann.mosby3.mvp.MvpView

interface BtDoorView : MvpView
