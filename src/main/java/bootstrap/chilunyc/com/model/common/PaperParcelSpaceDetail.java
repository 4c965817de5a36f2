/*
 * Converts a SpaceDetail with thirty-four constructor fields to and from a Parcel. Strings go
 * through STRING_ADAPTER, and ints are written raw. Booleans become 1 or 0 ints. Nested settings
 * objects go through their own CREATORs via ParcelableAdapter, and lists of nested types through
 * ListAdapters built on those element adapters. createFromParcel and writeToParcel walk the fields
 * in one shared sequence, so any field change must be made in both places at the same position.
 */
package bootstrap.chilunyc.com.model.common;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSpaceDetail {

  /**
   * Shared by images, tags and location_operators. Only location_operators is additionally wrapped
   * in the nullable helpers.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(STRING_ADAPTER);

  /**
   * Each ParcelableAdapter here delegates to the nested type's CREATOR. For example, LockSetting's
   * bytes are produced and consumed by LockSetting itself.
   */
  static final TypeAdapter<SpaceDetail.LockSetting> SPACE_DETAIL__LOCK_SETTING_PARCELABLE_ADAPTER = new ParcelableAdapter<SpaceDetail.LockSetting>(SpaceDetail.LockSetting.CREATOR);

  static final TypeAdapter<SpaceDetail.MeetingRoomSetting> SPACE_DETAIL__MEETING_ROOM_SETTING_PARCELABLE_ADAPTER = new ParcelableAdapter<SpaceDetail.MeetingRoomSetting>(SpaceDetail.MeetingRoomSetting.CREATOR);

  static final TypeAdapter<SpaceDetail.PaySetting> SPACE_DETAIL__PAY_SETTING_PARCELABLE_ADAPTER = new ParcelableAdapter<SpaceDetail.PaySetting>(SpaceDetail.PaySetting.CREATOR);

  static final TypeAdapter<SpaceDetail.DeskCount> SPACE_DETAIL__DESK_COUNT_PARCELABLE_ADAPTER = new ParcelableAdapter<SpaceDetail.DeskCount>(SpaceDetail.DeskCount.CREATOR);

  static final TypeAdapter<SpaceDetail.LocationManager> SPACE_DETAIL__LOCATION_MANAGER_PARCELABLE_ADAPTER = new ParcelableAdapter<SpaceDetail.LocationManager>(SpaceDetail.LocationManager.CREATOR);

  /**
   * Java initializes static fields top to bottom. Each list adapter here captures the element
   * adapter declared just above it, so those pairs must keep their relative order to avoid
   * wrapping a null element adapter.
   */
  static final TypeAdapter<List<SpaceDetail.LocationManager>> SPACE_DETAIL__LOCATION_MANAGER_LIST_ADAPTER = new ListAdapter<SpaceDetail.LocationManager>(SPACE_DETAIL__LOCATION_MANAGER_PARCELABLE_ADAPTER);

  static final TypeAdapter<Desk> DESK_PARCELABLE_ADAPTER = new ParcelableAdapter<Desk>(Desk.CREATOR);

  static final TypeAdapter<List<Desk>> DESK_LIST_ADAPTER = new ListAdapter<Desk>(DESK_PARCELABLE_ADAPTER);

  static final TypeAdapter<Equip> EQUIP_PARCELABLE_ADAPTER = new ParcelableAdapter<Equip>(Equip.CREATOR);

  static final TypeAdapter<List<Equip>> EQUIP_LIST_ADAPTER = new ListAdapter<Equip>(EQUIP_PARCELABLE_ADAPTER);

  static final TypeAdapter<SpaceDetail.MeetingRoom> SPACE_DETAIL__MEETING_ROOM_PARCELABLE_ADAPTER = new ParcelableAdapter<SpaceDetail.MeetingRoom>(SpaceDetail.MeetingRoom.CREATOR);

  static final TypeAdapter<List<SpaceDetail.MeetingRoom>> SPACE_DETAIL__MEETING_ROOM_LIST_ADAPTER = new ListAdapter<SpaceDetail.MeetingRoom>(SPACE_DETAIL__MEETING_ROOM_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<SpaceDetail> CREATOR = new Parcelable.Creator<SpaceDetail>() {

    @Override
    public SpaceDetail createFromParcel(Parcel parcel) {
      // The read sequence below matches writeToParcel line for line: id, name, name_pinyin,
      // space_id, image, and so on. A single mismatch misaligns every value after it.
      int id = parcel.readInt();
      String name = STRING_ADAPTER.readFromParcel(parcel);
      String name_pinyin = STRING_ADAPTER.readFromParcel(parcel);
      int space_id = parcel.readInt();
      String image = STRING_ADAPTER.readFromParcel(parcel);
      // images is read directly through the list adapter without the nullable wrapper, mirroring
      // the unwrapped write of getImages().
      List<String> images = STRING_LIST_ADAPTER.readFromParcel(parcel);
      String physical_address = STRING_ADAPTER.readFromParcel(parcel);
      String longitude = STRING_ADAPTER.readFromParcel(parcel);
      String latitude = STRING_ADAPTER.readFromParcel(parcel);
      // lock and is_public are both stored as ints, where 1 means true. For example, false is
      // written as 0, and 0 == 1 reads back as false.
      boolean lock = (parcel.readInt() == 1);
      String telephone = STRING_ADAPTER.readFromParcel(parcel);
      String description = STRING_ADAPTER.readFromParcel(parcel);
      String location_traffic_routes = STRING_ADAPTER.readFromParcel(parcel);
      String desk_listing_price = STRING_ADAPTER.readFromParcel(parcel);
      String meeting_room_listing_price = STRING_ADAPTER.readFromParcel(parcel);
      String other_area_listing_price = STRING_ADAPTER.readFromParcel(parcel);
      int location_desks_count = parcel.readInt();
      String provider_info = STRING_ADAPTER.readFromParcel(parcel);
      boolean is_public = (parcel.readInt() == 1);
      String city_name = STRING_ADAPTER.readFromParcel(parcel);
      List<String> tags = STRING_LIST_ADAPTER.readFromParcel(parcel);
      int free_desks_count = parcel.readInt();
      String desk_average_price = STRING_ADAPTER.readFromParcel(parcel);
      String lowest_desk_price = STRING_ADAPTER.readFromParcel(parcel);
      String lowest_meeting_room_price = STRING_ADAPTER.readFromParcel(parcel);
      // These four nested objects are read in the order lock_setting, meeting_room_settings,
      // pay_setting, desk_count. This matches writes that use getLock_setting,
      // getMeeting_room_settings, getPay_setting and getDesk_count.
      SpaceDetail.LockSetting lock_setting = SPACE_DETAIL__LOCK_SETTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      SpaceDetail.MeetingRoomSetting meeting_room_settings = SPACE_DETAIL__MEETING_ROOM_SETTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      SpaceDetail.PaySetting pay_setting = SPACE_DETAIL__PAY_SETTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      SpaceDetail.DeskCount desk_count = SPACE_DETAIL__DESK_COUNT_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<SpaceDetail.LocationManager> location_managers = SPACE_DETAIL__LOCATION_MANAGER_LIST_ADAPTER.readFromParcel(parcel);
      // location_operators is the one field here read with Utils.readNullable, so it pairs only
      // with the Utils.writeNullable call in writeToParcel.
      List<String> location_operators = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      List<Desk> desks = DESK_LIST_ADAPTER.readFromParcel(parcel);
      List<Equip> devices = EQUIP_LIST_ADAPTER.readFromParcel(parcel);
      List<SpaceDetail.MeetingRoom> meeting_rooms = SPACE_DETAIL__MEETING_ROOM_LIST_ADAPTER.readFromParcel(parcel);
      // The constructor arguments follow the same order as the reads above, so each local variable
      // lands in the parameter of the same name.
      SpaceDetail data = new SpaceDetail(id, name, name_pinyin, space_id, image, images, physical_address, longitude, latitude, lock, telephone, description, location_traffic_routes, desk_listing_price, meeting_room_listing_price, other_area_listing_price, location_desks_count, provider_info, is_public, city_name, tags, free_desks_count, desk_average_price, lowest_desk_price, lowest_meeting_room_price, lock_setting, meeting_room_settings, pay_setting, desk_count, location_managers, location_operators, desks, devices, meeting_rooms);
      return data;
    }

    @Override
    public SpaceDetail[] newArray(int size) {
      return new SpaceDetail[size];
    }
  };

  /**
   * Prevents instantiation; all members are static.
   */
  private PaperParcelSpaceDetail() {
  }

  /**
   * Appends every SpaceDetail field in the exact sequence createFromParcel reads them, forwarding
   * flags to each nested and list adapter.
   */
  static void writeToParcel(@NonNull SpaceDetail data, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(data.getId());
    STRING_ADAPTER.writeToParcel(data.getName(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getName_pinyin(), parcel, flags);
    parcel.writeInt(data.getSpace_id());
    STRING_ADAPTER.writeToParcel(data.getImage(), parcel, flags);
    STRING_LIST_ADAPTER.writeToParcel(data.getImages(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getPhysical_address(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getLongitude(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getLatitude(), parcel, flags);
    parcel.writeInt(data.getLock()  ? 1 : 0);
    STRING_ADAPTER.writeToParcel(data.getTelephone(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getDescription(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getLocation_traffic_routes(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getDesk_listing_price(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getMeeting_room_listing_price(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getOther_area_listing_price(), parcel, flags);
    parcel.writeInt(data.getLocation_desks_count());
    STRING_ADAPTER.writeToParcel(data.getProvider_info(), parcel, flags);
    // Unlike the other booleans, this one uses the accessor is_public(), and it still writes 1 for
    // true and 0 for false.
    parcel.writeInt(data.is_public()  ? 1 : 0);
    STRING_ADAPTER.writeToParcel(data.getCity_name(), parcel, flags);
    STRING_LIST_ADAPTER.writeToParcel(data.getTags(), parcel, flags);
    parcel.writeInt(data.getFree_desks_count());
    STRING_ADAPTER.writeToParcel(data.getDesk_average_price(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getLowest_desk_price(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getLowest_meeting_room_price(), parcel, flags);
    SPACE_DETAIL__LOCK_SETTING_PARCELABLE_ADAPTER.writeToParcel(data.getLock_setting(), parcel, flags);
    SPACE_DETAIL__MEETING_ROOM_SETTING_PARCELABLE_ADAPTER.writeToParcel(data.getMeeting_room_settings(), parcel, flags);
    SPACE_DETAIL__PAY_SETTING_PARCELABLE_ADAPTER.writeToParcel(data.getPay_setting(), parcel, flags);
    SPACE_DETAIL__DESK_COUNT_PARCELABLE_ADAPTER.writeToParcel(data.getDesk_count(), parcel, flags);
    SPACE_DETAIL__LOCATION_MANAGER_LIST_ADAPTER.writeToParcel(data.getLocation_managers(), parcel, flags);
    // Paired with Utils.readNullable in createFromParcel, so location_operators may be absent when
    // written.
    Utils.writeNullable(data.getLocation_operators(), parcel, flags, STRING_LIST_ADAPTER);
    DESK_LIST_ADAPTER.writeToParcel(data.getDesks(), parcel, flags);
    EQUIP_LIST_ADAPTER.writeToParcel(data.getDevices(), parcel, flags);
    SPACE_DETAIL__MEETING_ROOM_LIST_ADAPTER.writeToParcel(data.getMeeting_rooms(), parcel, flags);
  }
}
