// Stand-in for Anko's support-v4 helpers (org.jetbrains.anko.support.v4), which no registry serves
// at a version this code uses.
package org.jetbrains.anko.support.v4

import android.content.Context
import android.support.v4.app.Fragment
import android.widget.Toast
import org.jetbrains.anko.intentFor

val Fragment.ctx: Context
    get() = activity

inline fun <reified T : Any> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(activity.intentFor<T>(*params))

fun Fragment.toast(message: CharSequence): Toast =
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }

fun Fragment.toast(message: Int): Toast =
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
