package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import com.bigkoo.pickerview.model.IPickerViewData

/**
 * One province of the hometown picker (assets/province.json) with its cities.
 */
data class ProvinceItem(val name: String, val city: List<String>) : IPickerViewData {
    override fun getPickerViewText() = name
}
