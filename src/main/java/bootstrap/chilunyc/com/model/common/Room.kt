/*
 * Describes one meeting room: identity, pricing, seating, booking times and attached invoice,
 * setting and devices, plus the device names as one text.
 */
package bootstrap.chilunyc.com.model.common

/**
 * Only id, name, capacity, listing_price and images must be passed; all others have defaults.
 * deviceStr is rebuilt on each read, so devices named A and B give "A、B", and an empty list gives
 * "".
 */
data class Room(
        val id: Int,
        val name: String,
        val location_id: Int = 0,
        val area_type: String = "",
        var orientation: String? = null,
        val lock: Boolean = false,
        val wall: Boolean = false,
        val capacity: Int,
        val size: Int = 0,
        val listing_price: Float,
        var credit: String? = null,
        var parent_id: String? = null,
        var checkin_time: String? = null,
        var checkout_time: String? = null,
        val exclusive: Boolean = false,
        val management_only: Boolean = false,
        val non_entering_listing_price: Float = 0f,
        /**
         * 单人沙发座位数
         */
        val sofa_capacity: Int = 0,
        /**
         * 工位数
         */
        val table_capacity: Int = 0,
        val address: String = "",
        var description: String? = null,
        val actual_listing_price: Float = 0f,
        val actual_point: Float = 0f,
        val floor: String = "",
        val images: List<String>,
        val invoice: Invoice? = null,
        val meeting_room_setting: RoomSetting? = null,
        val devices: List<Device> = listOf()

) {
    /**
     * Device names joined with "、".
     */
    val deviceStr: String
        get() = devices?.joinToString("、") { it.name } ?: ""

}
