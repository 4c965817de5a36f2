/*
 * Holds the detail record for one location as a Parcelable data class, so Android can pass it
 * between components in a Parcel. Nested types group lock, meeting-room and payment settings, desk
 * counts, managers and meeting rooms. Each type implements PaperParcelable and exposes a CREATOR
 * taken from the class PaperParcel generates for it, which is what Parcel uses to rebuild the
 * object. MeetingRoom can also turn itself into a Room for a given location id.
 */
package bootstrap.chilunyc.com.model.common

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * Most prices here are strings, while MeetingRoom.listing_price is a Float. The nullable var
 * fields, such as image, longitude, latitude and provider_info, can be reassigned after
 * construction, and equals, hashCode and copy see those changes.
 */
@PaperParcel
data class SpaceDetail(
        val id: Int,
        val name: String,
        val name_pinyin: String,
        val space_id: Int,
        var image: String?,
        val images: List<String>,
        val physical_address: String,
        var longitude: String?,
        var latitude: String?,
        val lock: Boolean,
        val telephone: String,
        val description: String,
        val location_traffic_routes: String,
        val desk_listing_price: String,
        val meeting_room_listing_price: String,
        val other_area_listing_price: String,
        val location_desks_count: Int,
        var provider_info: String?,
        val is_public: Boolean,
        val city_name: String,
        val tags: List<String>,
        val free_desks_count: Int,
        var desk_average_price: String?,
        var lowest_desk_price: String?,
        val lowest_meeting_room_price: String?,
        val lock_setting: LockSetting,
        val meeting_room_settings: MeetingRoomSetting,
        val pay_setting: PaySetting,
        val desk_count: DeskCount,
        val location_managers: List<LocationManager>,
        val location_operators: List<String>?,
        val desks: List<Desk>,
        val devices: List<Equip>,
        val meeting_rooms: List<MeetingRoom>
) : PaperParcelable {

    /**
     * Of these fields, only lock_permission_overdue_time is nullable and reassignable.
     */
    @PaperParcel
    data class LockSetting(
            val can_binding_card: Boolean,
            val can_set_touch_password: Boolean,
            val display_bluetooth_lock: Boolean,
            val lock_server_ip: String,
            var lock_permission_overdue_time: String?,
            val need_close_to_lock: Boolean
    ) : PaperParcelable{
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LockSetting> = PaperParcelSpaceDetail_LockSetting.CREATOR
        }
    }

    @PaperParcel
    data class MeetingRoomSetting(val show_image: Boolean) : PaperParcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MeetingRoomSetting> = PaperParcelSpaceDetail_MeetingRoomSetting.CREATOR
        }
    }

    @PaperParcel
    data class PaySetting(val is_enabled: Boolean) : PaperParcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PaySetting> = PaperParcelSpaceDetail_PaySetting.CREATOR
        }
    }

    /**
     * The three counts are stored as given. Nothing here checks that reserved plus remain equals
     * total.
     */
    @PaperParcel
    data class DeskCount(
            val total: Int,
            val reserved: Int,
            val remain: Int
    ) : PaperParcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DeskCount> = PaperParcelSpaceDetail_DeskCount.CREATOR
        }
    }

    @PaperParcel
    data class LocationManager(
            val id: Int,
            val name: String,
            val gender: String,
            val avatar: String
    ) : PaperParcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LocationManager> = PaperParcelSpaceDetail_LocationManager.CREATOR
        }
    }

    /**
     * serial_number and state are not passed on by roomOf, so a Room built from a MeetingRoom does
     * not have them.
     */
    @PaperParcel
    data class MeetingRoom(
            val id: Int,
            val name: String,
            var serial_number: String?,
            val capacity: Int,
            val listing_price: Float,
            val state: String,
            val image: String
    ) : PaperParcelable {
        // Builds a Room for the given location; all other fields keep Room's defaults.
        fun roomOf(locationId: Int): Room {
            // actual_listing_price is filled with listing_price, so the Room carries the same value
            // in both, e.g. 50.0 becomes actual_listing_price 50.0 and listing_price 50.0. The
            // single image is wrapped as a one-element list, and locationId goes into location_id.
            return Room(
                    id = id,
                    name = name,
                    location_id = locationId,
                    capacity = capacity,
                    actual_listing_price = listing_price,
                    listing_price = listing_price,
                    images = listOf(image)
            )
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MeetingRoom> = PaperParcelSpaceDetail_MeetingRoom.CREATOR
        }
    }

    /**
     * The outer CREATOR comes from PaperParcelSpaceDetail. Unparcelling the whole record also
     * rebuilds every nested setting, manager and meeting room through their own CREATORs.
     */
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SpaceDetail> = PaperParcelSpaceDetail.CREATOR
    }
}
