/*
 * Holds one desk record (its prices, location, area and state) and lets it be written to and read
 * back from an Android Parcel through PaperParcel. Only image and note can change after
 * construction, and image may be null.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Desk(val id: Int,
                val serial_number: String,
                val listing_price: String,
                val location_id: Int,
                val created_at: String,
                val updated_at:String,
                val area_id: Int,
                val serial_number_i: Int,
                val state: String,
                var image: String?,
                var note: String,
                val area_type: String,
                val non_entering_listing_price: String): PaperParcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Desk> = PaperParcelDesk.CREATOR
    }
}
