/*
 * Converts RoomSetting to and from a Parcel: two strings, an int, a double, then a boolean encoded
 * as an int. Reads follow the write order exactly, because the Parcel is consumed sequentially.
 */
package bootstrap.chilunyc.com.model.common;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelRoomSetting {

  @NonNull
  static final Parcelable.Creator<RoomSetting> CREATOR = new Parcelable.Creator<RoomSetting>() {

    @Override
    public RoomSetting createFromParcel(Parcel parcel) {
      String begin = STRING_ADAPTER.readFromParcel(parcel);
      String end = STRING_ADAPTER.readFromParcel(parcel);
      // max_duration is an int and min_duration is a double. Each must be read with the same width
      // it was written with.
      int max_duration = parcel.readInt();
      double min_duration = parcel.readDouble();
      // The boolean travels as an int. For example, true is written as 1 and read back as 1 == 1,
      // which gives true. Any value other than 1 reads as false.
      boolean show_image = (parcel.readInt() == 1);
      RoomSetting data = new RoomSetting(begin, end, max_duration, min_duration, show_image);
      return data;
    }

    @Override
    public RoomSetting[] newArray(int size) {
      return new RoomSetting[size];
    }
  };

  private PaperParcelRoomSetting() {
  }

  static void writeToParcel(@NonNull RoomSetting data, @NonNull Parcel parcel, int flags) {
    STRING_ADAPTER.writeToParcel(data.getBegin(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getEnd(), parcel, flags);
    parcel.writeInt(data.getMax_duration());
    parcel.writeDouble(data.getMin_duration());
    parcel.writeInt(data.getShow_image()  ? 1 : 0);
  }
}
