/*
 * Carries a Location through an Android Parcel, writing id, name, address, longitude, latitude and
 * navigation in that order, and CREATOR reads them back in the same order. The coordinates are
 * boxed Doubles that may be null, so they go through paperparcel's readNullable and writeNullable
 * helpers rather than plain readDouble.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLocation {
  @NonNull
  static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
    @Override
    public Location createFromParcel(Parcel in) {
      int id;
      id = in.readInt();
      String name;
      name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String address;
      address = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Double longitude;
      // Longitude is read before latitude, matching writeToParcel. Both are Doubles, so reversing
      // one side would swap them without any error.
      longitude = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      Double latitude;
      latitude = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      String navigation;
      navigation = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Location data = new Location(id, name, address, longitude, latitude, navigation);
      return data;
    }

    @Override
    public Location[] newArray(int size) {
      return new Location[size];
    }
  };

  private PaperParcelLocation() {

  }

  static void writeToParcel(@NonNull Location data, @NonNull Parcel dest, int flags) {
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAddress(), dest, flags);
    // Each nullable Double is written with writeNullable and must be read with the matching
    // readNullable, so that a null coordinate survives the round trip.
    Utils.writeNullable(data.getLongitude(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(data.getLatitude(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getNavigation(), dest, flags);
  }
}
