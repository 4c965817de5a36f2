/*
 * Holds an Org record with contact, location, industry and employer data, and makes it Parcelable
 * through PaperParcel. website is the only mutable property, and it and tag_list may be null.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Org(
        val id: Int,
        val name: String,
        val name_pinyin: String,
        val full_name: String,
        val full_name_pinyin: String,
        val logo: String,
        val description: String,
        val contacts_name: String,
        val contacts_phone: String,
        val contacts_idcard_type: String,
        val contacts_id_number: String,
        val contacts_email: String,
        var website: String?,
        val notes: String,
        val tag_list: List<String>?,
        val location: Location,
        val industry: Industry,
        val employers: List<Employer>
) : PaperParcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Org> = PaperParcelOrg.CREATOR
    }
}
