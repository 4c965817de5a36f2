/*
 * Turns the two picker indexes into one hometown string. It writes that string into the address
 * label and sends it to the presenter as birthplace.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R

import com.bigkoo.pickerview.OptionsPickerView

class HometownSelectedListener(private val fragment: SelfInfoFragment) : OptionsPickerView.OnOptionsSelectListener {
  override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
    // For example, options1 = 2 and options2 = 1 gives options1Items[2].pickerViewText + "-" +
    // options2Items[2][1]. options3 is not read.
    val tx = fragment.options1Items[options1].pickerViewText + "-" + fragment.options2Items[options1][options2]
    fragment.view!!.findViewById<TextView>(R.id.mTvAddress).text = tx
    fragment.presenter.updateUserInfo(birthplace = tx)
  }
}
