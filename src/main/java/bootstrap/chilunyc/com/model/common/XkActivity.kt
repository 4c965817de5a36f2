/*
 * Holds one activity record, including its space, location, creator, tickets, guests and tags, and
 * passes it between Android components as a Parcelable through PaperParcel-generated code. The
 * display properties are recomputed from the stored fields on each read.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class XkActivity(val id: Int,
                      val title: String,
                      val start_at: String,
                      val end_at: String,
                      val duration: Int,
                      val status: String,
                      val cover: String,
                      val contacts_phone: String,
                      val contacts_name: String,
                      var contacts_note: String?,
                      val created_at: String,
                      val details: String,
                      val status_tag: String,
                      val tickets_num: Int,
                      val max_price: Double,
                      val min_price: Double,
                      val guests_num: Int,
                      val people_num: Int,
                      val space: Space,
                      val location: Location,
                      val creator: Creator,
                      val activity_tickets: List<Ticket>,
                      val activity_guests: List<Speaker>,
                      val tags: List<String>) : PaperParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XkActivity> = PaperParcelXkActivity.CREATOR
    }

    // Date part of start_at (before 'T'), with dots instead of dashes
    val showingStartAt get() = start_at.substring(
            0, start_at.indexOfFirst { it == 'T' }
    ).replace("-", ".")

    /**
     * For example, tags ["a", "b"] give "a | b", and an empty list gives an empty string.
     */
    val showingTag get() = tags.joinToString(" | ")

    /**
     * Puts tickets_num into fixed display text.
     */
    val showingRemain get() = "剩余${tickets_num}名额"

    /**
     * Only max_price decides the result: 0.0 gives a fixed label, and 120.0 gives "120.0".
     */
    val showingPrice get() = if (max_price == 0.0) "免费" else max_price.toString()
}
