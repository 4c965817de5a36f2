/*
 * Holds an employer's id, name, title and image links, plus a flag that callers can change to mark
 * selection. It turns the avatar into a Uri that falls back to a bundled default image.
 */
package bootstrap.chilunyc.com.model.common

import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Employer(var accid: String?,
                    var avatar: String?,
                    var app_background_image: String?,
                    val id: Int,
                    var isSelected: Boolean = false,
                    val name: String,
                    val title: String): PaperParcelable {

    /**
     * A null or empty avatar both count as missing and give the asset default; any other string is
     * parsed as it is, with no check on its form.
     */
    fun getAvatarUri(): Uri {
        return if (!TextUtils.isEmpty(avatar)) Uri.parse(avatar) else
            Uri.parse("asset:///default_avatar.png")
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Employer> = PaperParcelEmployer.CREATOR
    }
}
