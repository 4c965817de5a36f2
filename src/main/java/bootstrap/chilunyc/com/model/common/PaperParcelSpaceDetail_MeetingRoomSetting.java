/*
 * Converts a SpaceDetail.MeetingRoomSetting, whose only field is the show_image flag, to and from
 * an Android Parcel. writeToParcel stores the flag as one int, and the CREATOR reads that int back
 * to rebuild the object.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSpaceDetail_MeetingRoomSetting {
  @NonNull
  static final Parcelable.Creator<SpaceDetail.MeetingRoomSetting> CREATOR =
      new Parcelable.Creator<SpaceDetail.MeetingRoomSetting>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.MeetingRoomSetting createFromParcel(Parcel in) {
          final boolean show_image;
          // The flag is true only if the stored int equals 1. writeToParcel writes true as 1 and
          // false as 0.
          show_image = in.readInt() == 1;
          SpaceDetail.MeetingRoomSetting data = new SpaceDetail.MeetingRoomSetting(show_image);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.MeetingRoomSetting[] newArray(int size) {
          return new SpaceDetail.MeetingRoomSetting[size];
        }
      };

  private PaperParcelSpaceDetail_MeetingRoomSetting() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull SpaceDetail.MeetingRoomSetting data, @NonNull Parcel dest,
      int flags) {
    dest.writeInt((data.getShow_image() ? 1 : 0));
  }
}
