// Stand-in for Kotterknife (kotterknife.bindView), which no registry serves: views found by id
// on first use, from an Activity, a support Fragment's view, a View or a RecyclerView ViewHolder.
package kotterknife

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = Lazy { t, p -> t.findViewById<V>(id) ?: missing(id, p) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = Lazy { t, p -> t.view?.findViewById<V>(id) ?: missing(id, p) }

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = Lazy { t, p -> t.findViewById<V>(id) ?: missing(id, p) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        Lazy { t, p -> t.itemView.findViewById<V>(id) ?: missing(id, p) }

private fun missing(id: Int, property: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${property.name}' not found.")

private class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
