/*
 * Moves an Employer through an Android Parcel. writeToParcel writes three strings, the int id, the
 * selected flag, then name and title. CREATOR reads the same seven values in that order to rebuild
 * the object.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelEmployer {
  @NonNull
  static final Parcelable.Creator<Employer> CREATOR = new Parcelable.Creator<Employer>() {
    @Override
    public Employer createFromParcel(Parcel in) {
      String accid;
      accid = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String avatar;
      avatar = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String app_background_image;
      app_background_image = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int id;
      id = in.readInt();
      boolean selected;
      // The boolean travels as an int. Only the value 1 reads back as true, matching the 1 or 0
      // that writeToParcel writes.
      selected = in.readInt() == 1;
      String name;
      name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String title;
      title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Employer data = new Employer(accid, avatar, app_background_image, id, selected, name, title);
      return data;
    }

    @Override
    public Employer[] newArray(int size) {
      return new Employer[size];
    }
  };

  private PaperParcelEmployer() {

  }

  static void writeToParcel(@NonNull Employer data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAccid(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAvatar(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getApp_background_image(), dest, flags);
    dest.writeInt(data.getId());
    // Example: selected true is written as 1 and read back as true. False is written as 0, and any
    // value other than 1 would also read as false.
    dest.writeInt(data.isSelected() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
  }
}
