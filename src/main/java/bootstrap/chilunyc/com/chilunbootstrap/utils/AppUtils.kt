/*
 * Build flags, all false, plus helpers for gender keys, error dialogs and color lookup.
 */
package bootstrap.chilunyc.com.chilunbootstrap.utils

import android.content.Context
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import com.afollestad.materialdialogs.MaterialDialog

const val IS_DEBUG = false
const val IS_INTERNAL = false
const val IS_VERBOSE = false

/**
 * Maps the two gender labels to "male" or "female"; any other input, including empty, falls back
 * to "male".
 */
fun genderKey(genderText: String): String {
    return when (genderText) {
        "男" -> "male"
        "女" -> "female"
        else -> "male"
    }
}

fun inputErrorDialog(ctx: Context, strResId: Int) {
    MaterialDialog.Builder(ctx)
            .content(strResId)
            .neutralText(android.R.string.ok)
            .show()
}

//get colorId ,return color value.

fun idToColor(resId:Int):Int{
    // App.ins() must be non-null here, or the !! throws.
    return App.ins()!!.resources.getColor(resId)
}
