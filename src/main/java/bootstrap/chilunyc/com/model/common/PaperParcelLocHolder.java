package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * lat is written before lng and read back in that order. Both are doubles, so swapping one side
 * would silently swap the coordinates.
 */
final class PaperParcelLocHolder {
  @NonNull
  static final Parcelable.Creator<LocHolder> CREATOR = new Parcelable.Creator<LocHolder>() {
    @Override
    public LocHolder createFromParcel(Parcel in) {
      double lat;
      lat = in.readDouble();
      double lng;
      lng = in.readDouble();
      String title;
      title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      LocHolder data = new LocHolder(lat, lng, title);
      return data;
    }

    @Override
    public LocHolder[] newArray(int size) {
      return new LocHolder[size];
    }
  };

  private PaperParcelLocHolder() {

  }

  static void writeToParcel(@NonNull LocHolder data, @NonNull Parcel dest, int flags) {
    dest.writeDouble(data.getLat());
    dest.writeDouble(data.getLng());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
  }
}
