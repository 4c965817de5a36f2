/*
 * Pairs an integer id with a name as a Parcelable value whose Parcel code PaperParcel generates at
 * compile time.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Space(
    public val id: Int,
    public val name: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Space> = PaperParcelSpace.CREATOR
    }
}
