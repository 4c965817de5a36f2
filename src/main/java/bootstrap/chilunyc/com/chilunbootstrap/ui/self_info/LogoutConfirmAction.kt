/*
 * Asks the user to confirm logout in an OK/Cancel dialog. Only the positive button runs
 * LogoutListener.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.coroutines.experimental.CoroutineScope

class LogoutConfirmAction(private val fragment: SelfInfoFragment) {
  operator fun invoke(_any: CoroutineScope, view: View?) {
    val activity = fragment.requireActivity()
    // Cancel just dismisses the dialog, and the session stays as it is.
    MaterialDialog.Builder(activity).content("确定退出吗？").positiveText(android.R.string.ok).negativeText(
        android.R.string.cancel).onPositive(LogoutListener(fragment)).show()
  }
}
