/*
 * Parcelable data class that pairs a name with an avatar string, and PaperParcel generates the
 * CREATOR used to rebuild it.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Creator(val name: String,
                   val avatar: String) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Creator> = PaperParcelCreator.CREATOR
    }

}
