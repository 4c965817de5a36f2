/*
 * Converts a SpaceDetail.PaySetting, which holds only the is_enabled flag, to and from an Android
 * Parcel. The flag is written as a single int and read back by the CREATOR to rebuild the object.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSpaceDetail_PaySetting {
  @NonNull
  static final Parcelable.Creator<SpaceDetail.PaySetting> CREATOR =
      new Parcelable.Creator<SpaceDetail.PaySetting>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.PaySetting createFromParcel(Parcel in) {
          final boolean is_enabled;
          is_enabled = in.readInt() == 1;
          SpaceDetail.PaySetting data = new SpaceDetail.PaySetting(is_enabled);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.PaySetting[] newArray(int size) {
          return new SpaceDetail.PaySetting[size];
        }
      };

  private PaperParcelSpaceDetail_PaySetting() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull SpaceDetail.PaySetting data, @NonNull Parcel dest,
      int flags) {
    // true is stored as 1 and false as 0, and createFromParcel treats only 1 as true.
    dest.writeInt((data.is_enabled() ? 1 : 0));
  }
}
