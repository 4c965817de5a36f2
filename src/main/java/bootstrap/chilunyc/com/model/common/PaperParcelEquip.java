/*
 * Writes an Equip into an Android Parcel and reads it back: one int id followed by five strings,
 * namely name, created_at, updated_at, icon and link. createFromParcel reads them in exactly the
 * order writeToParcel writes them, since a Parcel carries no field names.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelEquip {
  @NonNull
  static final Parcelable.Creator<Equip> CREATOR = new Parcelable.Creator<Equip>() {
    @Override
    public Equip createFromParcel(Parcel in) {
      int id;
      id = in.readInt();
      String name;
      name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String created_at;
      created_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String updated_at;
      updated_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String icon;
      icon = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String link;
      link = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // All five string locals share one type, so passing them to the Equip constructor in the
      // wrong order would compile and misplace values.
      Equip data = new Equip(id, name, created_at, updated_at, icon, link);
      return data;
    }

    @Override
    public Equip[] newArray(int size) {
      return new Equip[size];
    }
  };

  private PaperParcelEquip() {

  }

  static void writeToParcel(@NonNull Equip data, @NonNull Parcel dest, int flags) {
    // The id goes first as a raw int, matching the readInt at the start of createFromParcel.
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCreated_at(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUpdated_at(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getIcon(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLink(), dest, flags);
  }
}
