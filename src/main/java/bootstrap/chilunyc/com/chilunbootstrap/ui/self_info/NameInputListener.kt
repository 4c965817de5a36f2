/*
 * Checks a submitted name. Empty input is ignored, and a name over seven characters gets a toast.
 * Otherwise the name is stored, shown and sent to the presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.text.TextUtils

import com.afollestad.materialdialogs.MaterialDialog

import org.jetbrains.anko.toast

class NameInputListener(private val fragment: SelfInfoFragment) : MaterialDialog.InputCallback {
  override fun onInput(dialog: MaterialDialog, input: CharSequence?) {
    if (!TextUtils.isEmpty(input)) {
      // The length counts UTF-16 chars. Seven characters pass; eight show the toast and change
      // nothing.
      if (input!!.length > 7) {
    fragment.requireActivity().toast("姓名不能超过7个字")
      } else {
    fragment.mNickname = input.toString()
    fragment.mTvName.text = fragment.mNickname
    fragment.presenter.updateUserInfo(nickname=fragment.mNickname)
      }
    }
  }
}
