/*
 * Parcels an Industry as its int id followed by its name string. CREATOR rebuilds it by reading
 * the same two values in the same order.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelIndustry {
  @NonNull
  static final Parcelable.Creator<Industry> CREATOR = new Parcelable.Creator<Industry>() {
    @Override
    public Industry createFromParcel(Parcel in) {
      int id;
      id = in.readInt();
      String name;
      name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Industry data = new Industry(id, name);
      return data;
    }

    @Override
    public Industry[] newArray(int size) {
      return new Industry[size];
    }
  };

  private PaperParcelIndustry() {

  }

  static void writeToParcel(@NonNull Industry data, @NonNull Parcel dest, int flags) {
    // The id must be written before the name, because createFromParcel calls readInt first.
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
  }
}
