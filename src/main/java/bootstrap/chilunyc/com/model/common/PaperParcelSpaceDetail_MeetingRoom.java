/*
 * Converts a SpaceDetail.MeetingRoom to and from an Android Parcel. writeToParcel writes the id
 * and capacity as ints, the price as a float and four strings, all in one fixed order.
 * createFromParcel reads them in that order and builds the object through its seven-argument
 * constructor. Each int, float or string read must have a matching write of the same kind at the
 * same position.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSpaceDetail_MeetingRoom {
  @NonNull
  static final Parcelable.Creator<SpaceDetail.MeetingRoom> CREATOR =
      new Parcelable.Creator<SpaceDetail.MeetingRoom>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.MeetingRoom createFromParcel(Parcel in) {
          // The locals are filled in writeToParcel's order and then passed to the constructor in a
          // single call.
          final int id;
          final String name;
          final String serial_number;
          final int capacity;
          final float listing_price;
          final String state;
          final String image;
          id = in.readInt();
          name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          serial_number = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          capacity = in.readInt();
          // listing_price travels as a 32-bit float to match writeFloat. Reading it with
          // readDouble would shift state and image onto the wrong bytes.
          listing_price = in.readFloat();
          state = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          image = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          SpaceDetail.MeetingRoom data = new SpaceDetail.MeetingRoom(id, name, serial_number, capacity, listing_price, state, image);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.MeetingRoom[] newArray(int size) {
          return new SpaceDetail.MeetingRoom[size];
        }
      };

  private PaperParcelSpaceDetail_MeetingRoom() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull SpaceDetail.MeetingRoom data, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getSerial_number(), dest, flags);
    dest.writeInt(data.getCapacity());
    dest.writeFloat(data.getListing_price());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getImage(), dest, flags);
  }
}
