/*
 * Holds a device's id, name and icon, and can be sent through an Android Parcel by way of
 * PaperParcel's CREATOR.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Device(val id: Int,
                  val name: String,
                  val icon: String): PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Device> = PaperParcelDevice.CREATOR
    }
}
