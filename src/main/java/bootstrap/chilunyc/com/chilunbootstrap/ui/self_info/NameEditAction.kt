/*
 * Opens a single-line text input dialog for the name. Submitting it hands the text to
 * NameInputListener.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.text.InputType
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.coroutines.experimental.CoroutineScope

class NameEditAction(private val fragment: SelfInfoFragment) {
  operator fun invoke(_any: CoroutineScope, view: View?) {
    // 姓名
    val activity = fragment.requireActivity()
    // The hint and prefill are both empty, so the user types the full name from scratch.
    MaterialDialog.Builder(activity).title("设置姓名").inputType(InputType.TYPE_CLASS_TEXT).input("", "",
        NameInputListener(
            fragment)).show()
  }
}
