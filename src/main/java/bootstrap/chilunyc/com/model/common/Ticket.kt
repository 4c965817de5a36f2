/*
 * Holds two Int fields, a name and a Double price as a Parcelable value, with its Parcel code
 * generated by PaperParcel.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Ticket constructor(
    public val id: Int,
    public val number: Int,
    public val name: String,
    public val price: Double
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = PaperParcelTicket.CREATOR
    }
}
