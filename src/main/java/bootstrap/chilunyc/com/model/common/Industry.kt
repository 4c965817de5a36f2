/*
 * Holds an industry's id and name as a Parcelable value.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Industry(val id: Int,
                    val name: String) : PaperParcelable{


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Industry> = PaperParcelIndustry.CREATOR

    }
}
