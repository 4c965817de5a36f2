package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.content.Context
import android.text.InputType
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.coroutines.experimental.CoroutineScope

class EmailEditAction(private val fragment:SelfInfoFragment) {
    operator fun invoke(scope: CoroutineScope, view: View?) {
        val context: Context = fragment.activity
        // Opens a plain-text input dialog with empty hint and prefill; the email input callback
        // receives the entered text.
        MaterialDialog.Builder(context)
                .title("设置邮箱")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", "", EmailInputListener(fragment))
                .show()
    }

}
