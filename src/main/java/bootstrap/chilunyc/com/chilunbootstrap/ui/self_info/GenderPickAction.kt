/*
 * Shows a single-choice gender dialog built from the R.array.gender items. Picking an item stores
 * its label in fragment.mGender, displays it in mTvGender, and sends the genderKey of that label
 * to the presenter as a gender-only profile update.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.content.Context
import android.view.View

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.utils.genderKey

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.coroutines.experimental.CoroutineScope

class GenderPickAction (private val fragment:SelfInfoFragment){
    operator fun invoke(scope: CoroutineScope, view: View?){
        val context: Context = fragment.activity
        MaterialDialog.Builder(context)
                .title("选择性别")
                .items(R.array.gender)
                .itemsCallback({ dialog, itemView, which, text ->
                    fragment.mGender = text.toString()
                    fragment.mTvGender.text = fragment.mGender
                    fragment.presenter.updateUserInfo(gender = genderKey(fragment.mGender))

                })
                .positiveText("选择")
                .negativeText("取消")
                .show()
    }
}
