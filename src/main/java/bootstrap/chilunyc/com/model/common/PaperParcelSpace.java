/*
 * Converts a Space, which holds only an int id and a name string, to and from a Parcel.
 * createFromParcel reads the two values in the order writeToParcel emits them.
 */
package bootstrap.chilunyc.com.model.common;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSpace {

  @NonNull
  static final Parcelable.Creator<Space> CREATOR = new Parcelable.Creator<Space>() {

    @Override
    public Space createFromParcel(Parcel parcel) {
      int id = parcel.readInt();
      String name = STRING_ADAPTER.readFromParcel(parcel);
      Space data = new Space(id, name);
      return data;
    }

    @Override
    public Space[] newArray(int size) {
      return new Space[size];
    }
  };

  private PaperParcelSpace() {
  }

  /**
   * Writes id before name, the sequence createFromParcel expects.
   */
  static void writeToParcel(@NonNull Space data, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(data.getId());
    STRING_ADAPTER.writeToParcel(data.getName(), parcel, flags);
  }
}
