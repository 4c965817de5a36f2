/*
 * Opens a two-level options picker on the fragment's activity, filled from the fragment's option
 * lists. The selection goes to HometownSelectedListener.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.graphics.Color
import android.view.View

import com.bigkoo.pickerview.OptionsPickerView

import kotlinx.coroutines.experimental.CoroutineScope

class HometownPickAction(private val fragment: SelfInfoFragment) {
  operator fun invoke(_any: CoroutineScope, view: View?) {
    val options =
        OptionsPickerView.Builder(fragment.requireActivity(), HometownSelectedListener(fragment)).setTitleText("").setDividerColor(0).setTextColorCenter(Color.BLACK).setContentTextSize(18).build<Any>()
    // options2Items is read per first-level entry, so first-level index i shows options2Items[i].
    options.setPicker(fragment.options1Items, fragment.options2Items)
    options.show()
  }
}
