/*
 * Describes a named place with an address, plus coordinates and navigation text that may be null
 * and can be reassigned.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Location(
    val id : Int,
    val name : String,
    val address: String,
    var longitude: Double?, // 经度
    var latitude: Double?, // 纬度
    var navigation: String?
) : PaperParcelable{


    companion object {
        /**
         * Exposed as a static field so Android can find this PaperParcel-generated creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = PaperParcelLocation.CREATOR

    }
}
