/*
 * Forwards the label of the tapped row to the fragment's onChooseAvatar. The fragment decides by
 * that label, not by the row index.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

class AvatarSourceListener(private val fragment: SelfInfoFragment) : MaterialDialog.ListCallback {
  override fun onSelection(dialog: MaterialDialog?, view: View?, which: Int, text: CharSequence?) {
    // text is asserted non-null, so a row callback without text throws here.
    fragment.onChooseAvatar(text!!)
  }
}
