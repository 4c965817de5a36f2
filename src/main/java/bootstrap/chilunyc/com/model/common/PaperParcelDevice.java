package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Device travels as an int id, then a string name, then a string icon. Reading relies only on that order, so both
 * methods must change together.
 */
final class PaperParcelDevice {
  @NonNull
  static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
    @Override
    public Device createFromParcel(Parcel in) {
      int id;
      id = in.readInt();
      String name;
      name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String icon;
      icon = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Device data = new Device(id, name, icon);
      return data;
    }

    @Override
    public Device[] newArray(int size) {
      return new Device[size];
    }
  };

  private PaperParcelDevice() {

  }

  static void writeToParcel(@NonNull Device data, @NonNull Parcel dest, int flags) {
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getIcon(), dest, flags);
  }
}
