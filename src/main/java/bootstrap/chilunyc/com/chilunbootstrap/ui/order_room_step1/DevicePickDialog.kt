/*
 * Lists the names of the current room's devices (fragment.mRoom, which must be non-null) in a
 * multi-choice dialog. When its callback fires, fragment.mSelectedEqupis is replaced with the
 * checked names, and they are shown joined in mTvSelectedEquips.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

class DevicePickDialog(val fragment: OrderRoomStep1Fragment) {
    operator fun invoke(view:View?) {



        MaterialDialog.Builder(fragment.activity!!)
            .title("申请设备")
            .items(fragment.mRoom!!.devices.map { it.name })
            .itemsCallbackMultiChoice(null) { dialog, which, text ->
                fragment.mSelectedEqupis.clear()
                // text holds the labels of the checked rows, which are stored as plain strings.
                text.forEach {
                    fragment.mSelectedEqupis.add(it.toString())
                }

                // For example, checking "A" and "B" shows "A、B". Checking nothing shows empty
                // text.
                fragment.mTvSelectedEquips.text = fragment.mSelectedEqupis.joinToString("、")
                // Returning true lets the checked choice stand.
                true
            }
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
            .show()

    }
}
