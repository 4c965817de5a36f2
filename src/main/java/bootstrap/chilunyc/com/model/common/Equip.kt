/*
 * Parcelable record of an id, name, timestamps, icon and a nullable link, which is the only
 * mutable field.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Equip (
    val id:         Int,
    val name:       String,
    val created_at: String,
    val updated_at: String,
    val icon:       String,
    var link:       String?
):PaperParcelable
{
    companion object{
         /**
          * Android reads this static CREATOR field when unparcelling, and the class PaperParcel
          * generates supplies it.
          */
         @JvmField val CREATOR: Parcelable.Creator<Equip> = PaperParcelEquip.CREATOR
    }
}
