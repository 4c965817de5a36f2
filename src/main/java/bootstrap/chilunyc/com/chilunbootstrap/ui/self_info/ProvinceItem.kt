package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

/**
 * One province of the hometown picker (assets/province.json) with its cities.
 */
data class ProvinceItem(val name: String, val city: List<String>) {
    val pickerViewText: String
        get() = name
}
