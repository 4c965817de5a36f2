/*
 * Carries a latitude, longitude and title as one Parcelable point that can be passed between
 * Android components.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LocHolder(
    val lat : Double,
    val lng : Double,
    val title : String
) : PaperParcelable{


    companion object {
        /**
         * The generated PaperParcel creator rebuilds instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocHolder> = PaperParcelLocHolder.CREATOR

    }
}
