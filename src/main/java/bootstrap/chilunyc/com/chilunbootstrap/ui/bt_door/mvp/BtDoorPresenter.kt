/*
 * Declares an empty Mosby presenter contract whose view type is BtDoorView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.bt_door.mvp

import com.hannesdorfmann.mosby3.mvp.MvpPresenter

interface BtDoorPresenter : MvpPresenter<BtDoorView>
