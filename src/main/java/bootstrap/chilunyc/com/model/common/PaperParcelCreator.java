/*
 * Moves a Creator to and from an Android Parcel as two strings, name followed by avatar.
 * createFromParcel must read in exactly the order writeToParcel writes, because a Parcel is read
 * by position and not by field name. Since both values are strings, swapping the order on one side
 * only would silently exchange name and avatar.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCreator {
  @NonNull
  static final Parcelable.Creator<Creator> CREATOR = new Parcelable.Creator<Creator>() {
    @Override
    public Creator createFromParcel(Parcel in) {
      String name;
      name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String avatar;
      avatar = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Creator data = new Creator(name, avatar);
      return data;
    }

    @Override
    public Creator[] newArray(int size) {
      return new Creator[size];
    }
  };

  private PaperParcelCreator() {

  }

  static void writeToParcel(@NonNull Creator data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAvatar(), dest, flags);
  }
}
