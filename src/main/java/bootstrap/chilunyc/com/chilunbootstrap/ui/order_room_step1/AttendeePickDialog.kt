/*
 * Shows every employee in fragment.employers as a list that can be toggled on and off. On OK, the
 * employees left toggled on become the contents of fragment.selectEmployers, and the fragment's
 * attendee list is refreshed. The selection is kept on each item's isSelected flag rather than in
 * the dialog.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.simplelist.EmpSimpleListAdapter

import android.view.View

class AttendeePickDialog(val fragment: OrderRoomStep1Fragment) {
    operator fun invoke(view:View?) {

        // Each row tap flips that item's isSelected flag, then redraws the whole list so the row
        // shows its new state.
        val adp = EmpSimpleListAdapter(EmpSimpleListAdapter.Callback{ adp, dialog, index, item ->

            item.isSelected = !item.isSelected

            adp.notifyDataSetChanged()

        })


        fragment.employers.forEach {
            adp.add(it)
        }

        MaterialDialog.Builder(fragment.activity!!)
                .title("选择参会人员")
                .adapter(adp, null)

                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    fragment.selectEmployers.clear()
                    // The selection is rebuilt from every flagged item, so an employee toggled off
                    // drops out. This runs only on OK; cancel leaves selectEmployers as it was.
                    fragment.selectEmployers.addAll(adp.items.filter {
                        it.isSelected
                    })

                    // The fragment's own adapter is told to redraw so it shows the new attendee
                    // set.
                    fragment.mSelectEmpAdapter.notifyDataSetChanged()
                })
                .show()


    }
}
