package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * lng is written before lat and read back in that order. Both are doubles, so swapping one side
 * would silently swap the coordinates.
 */
final class PaperParcelLocHolder {
  @NonNull
  static final Parcelable.Creator<LocHolder> CREATOR = new Parcelable.Creator<LocHolder>() {
    @Override
    public LocHolder createFromParcel(Parcel in) {
      double lng;
      lng = in.readDouble();
      double lat;
      lat = in.readDouble();
      String title;
      title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      LocHolder data = new LocHolder(lng, lat, title);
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
    dest.writeDouble(data.getLng());
    dest.writeDouble(data.getLat());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
  }
}
