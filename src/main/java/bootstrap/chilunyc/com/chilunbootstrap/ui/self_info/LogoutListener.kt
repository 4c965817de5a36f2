/*
 * Runs the logout on confirmation. It clears the current user and all Once flags, restarts at
 * LoginActivity in a fresh task and logs out of the NIM messaging service.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.content.Intent

import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.login.LoginActivity

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService

import jonathanfinerty.once.Once

class LogoutListener(private val fragment: SelfInfoFragment) : MaterialDialog.SingleButtonCallback {
  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    // Clearing the user first means no screen that starts next sees the old account.
    App.ins().setUserSelf(null)
    // Once.clearAll resets one-time markers, so first-run behaviour comes back for the next login.
    Once.clearAll()
    val intent = Intent(fragment.requireActivity(), LoginActivity::class.java).apply {
      // Used with CLEAR_TASK below, this removes the current activities, so Back cannot return to
      // the logged-out screens.
      this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      putExtra("home", true)
    }
    fragment.startActivity(intent)
    NIMClient.getService(AuthService::class.java).logout()
  }
}
