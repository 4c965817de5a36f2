package bootstrap.chilunyc.com.chilunbootstrap.utils

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R

/**
 * Half-hour slot picker from 09:00 to 19:00, where the app caps every range (slot 21). Cell i
 * spans times i..i+1 of the 21 slot times (09:00, 09:30 … 19:00). HourRange(start, end) counts
 * 09:00 as 1 and blocks cells start-1 up to, not including, end-1. A tap on a free cell selects
 * it; a tap on another free cell while one cell is selected extends the selection to it when no
 * blocked cell lies between. onSelected gets the indexes of the selection's start and end times.
 */
class HourView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    class HourRange(val start: Int, val end: Int)

    interface hourSelectCallback {
        fun onSelected(hour1: Int, hour2: Int)
    }

    private val cells = LinearLayout(context)
    private val blocked = BooleanArray(20)
    private var first = -1
    private var last = -1
    private var callback: hourSelectCallback? = null

    init {
        addView(cells)
        for (i in 0 until 20) {
            cells.addView(TextView(context).apply {
                text = "%02d:%02d".format(9 + i / 2, i % 2 * 30)
                gravity = Gravity.CENTER
                setPadding(24, 36, 24, 36)
                setOnClickListener { select(i) }
            })
        }
        refresh()
    }

    fun setOnHourSelectCallback(callback: hourSelectCallback) {
        this.callback = callback
    }

    fun reset() {
        first = -1
        last = -1
        refresh()
    }

    fun setNoHours(list: List<HourRange>) {
        blocked.fill(false)
        addNoHours(list)
    }

    fun addNoHours(list: List<HourRange>) {
        list.forEach { r -> for (i in maxOf(r.start - 1, 0) until minOf(r.end - 1, 20)) blocked[i] = true }
        refresh()
    }

    private fun select(i: Int) {
        if (blocked[i]) return
        if (first >= 0 && first == last && (minOf(i, first)..maxOf(i, first)).none { blocked[it] }) {
            last = maxOf(i, first)
            first = minOf(i, first)
        } else {
            first = i
            last = i
        }
        refresh()
        callback?.onSelected(first, last + 1)
    }

    private fun refresh() {
        for (i in 0 until 20) {
            val cell = cells.getChildAt(i) as TextView
            val selected = !blocked[i] && i in first..last
            cell.isEnabled = !blocked[i]
            cell.setBackgroundColor(ContextCompat.getColor(context, when {
                blocked[i] -> R.color.app_grey_light
                selected -> R.color.app_blue_green
                else -> R.color.white
            }))
            cell.setTextColor(ContextCompat.getColor(context, when {
                blocked[i] -> R.color.app_grey
                selected -> R.color.white
                else -> R.color.font_black_2
            }))
        }
    }
}
