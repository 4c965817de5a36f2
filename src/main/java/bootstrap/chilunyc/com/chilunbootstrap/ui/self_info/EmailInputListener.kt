/*
 * Takes the text entered in an email dialog. It stores that text on the fragment, shows it in the
 * email label and sends it to the presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.text.TextUtils

import com.afollestad.materialdialogs.MaterialDialog

class EmailInputListener(private val fragment: SelfInfoFragment) : MaterialDialog.InputCallback {
  override fun onInput(dialog: MaterialDialog, input: CharSequence?) {
    // Null or empty input changes nothing: the field, the label and the server request are all
    // skipped.
    if (!TextUtils.isEmpty(input)) {
      fragment.mEmail = input.toString()
      fragment.mTvEmail.text = fragment.mEmail
      fragment.presenter.updateUserInfo(email=fragment.mEmail)
    }
  }
}
