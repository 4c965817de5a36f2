// Stand-in for Anko (org.jetbrains.anko), which no registry serves at a version this code uses:
// starting activities with extras and showing toasts from a Context.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import java.io.Serializable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(intentFor<T>(*params))

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
        Intent(this, T::class.java).putExtras(bundleOf(*params))

fun Context.toast(message: CharSequence): Toast =
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: Int): Toast =
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle()
    for ((key, value) in params) {
        // Float, Double, Short and Char reach putSerializable here, where Anko's bundleOf calls
        // the matching typed put.
        when (value) {
            null -> bundle.putSerializable(key, null)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("extra $key of type ${value.javaClass} is not supported")
        }
    }
    return bundle
}
