/*
 * Holds four non-null strings as a Parcelable value; the generated PaperParcelSpeaker class
 * supplies the logic that writes and restores them.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Speaker(
    public val avatar: String,
    public val name: String,
    public val title: String,
    public val brief: String
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Speaker> = PaperParcelSpeaker.CREATOR
    }
}
