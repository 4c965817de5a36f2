/*
 * Shows a list dialog on the fragment's activity, built from a string-array resource. The text of
 * the tapped row goes to AvatarSourceListener, which passes it to the fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.view.View

import bootstrap.chilunyc.com.chilunbootstrap.R

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.coroutines.experimental.CoroutineScope

class AvatarSourceAction(private val fragment: SelfInfoFragment) {
  operator fun invoke(_any: CoroutineScope, view: View?) {
    MaterialDialog.Builder(fragment.requireActivity()).items(R.array.account_setting_dialog_pick_or_shot_or_save).itemsCallback(
        AvatarSourceListener(fragment)).show()
  }
}
