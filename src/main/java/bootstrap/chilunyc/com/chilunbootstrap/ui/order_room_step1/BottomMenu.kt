package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.Fragment
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom sheet listing the labels in key order; a tap closes it and hands the label on.
 */
fun Fragment.bottomMenu(items: Map<Int, String>, onPick: (String) -> Unit) {
    val dialog = BottomSheetDialog(activity)
    val list = LinearLayout(activity)
    list.orientation = LinearLayout.VERTICAL
    items.toSortedMap().values.forEach { label ->
        list.addView(TextView(activity).apply {
            text = label
            textSize = 16f
            setPadding(48, 36, 48, 36)
            setOnClickListener {
                dialog.dismiss()
                onPick(label)
            }
        })
    }
    dialog.setContentView(list)
    dialog.show()
}
