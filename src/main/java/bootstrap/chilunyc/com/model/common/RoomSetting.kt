/*
 * Groups two reassignable nullable strings, duration limits and an image flag into one value that
 * Android can flatten into a Parcel.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class RoomSetting(
    public var begin: String?,
    public var end: String?,
    public val max_duration: Int,
    public val min_duration: Double,
    public val show_image: Boolean
) : PaperParcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable contract looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSetting> = PaperParcelRoomSetting.CREATOR
    }
}
