/*
 * Converts a SpaceDetail.LockSetting to and from an Android Parcel. writeToParcel stores four
 * flags as ints and two strings in one fixed order. The CREATOR's createFromParcel reads them back
 * in that same order and passes them to the constructor. Nothing else links the two sides, so any
 * field added, removed or moved in one must be changed the same way in the other.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSpaceDetail_LockSetting {
  @NonNull
  static final Parcelable.Creator<SpaceDetail.LockSetting> CREATOR =
      new Parcelable.Creator<SpaceDetail.LockSetting>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.LockSetting createFromParcel(Parcel in) {
          // The six values are read into locals because the constructor takes them all at once.
          // The reads must follow writeToParcel's order, since a Parcel is read by position.
          final boolean can_binding_card;
          final boolean can_set_touch_password;
          final boolean display_bluetooth_lock;
          final String lock_server_ip;
          final String lock_permission_overdue_time;
          final boolean need_close_to_lock;
          // A flag is true only when the stored int is exactly 1. For example, flags true, false,
          // true are written as 1, 0, 1 and read back unchanged.
          can_binding_card = in.readInt() == 1;
          can_set_touch_password = in.readInt() == 1;
          display_bluetooth_lock = in.readInt() == 1;
          lock_server_ip = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          lock_permission_overdue_time = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          need_close_to_lock = in.readInt() == 1;
          SpaceDetail.LockSetting data = new SpaceDetail.LockSetting(can_binding_card, can_set_touch_password, display_bluetooth_lock, lock_server_ip, lock_permission_overdue_time, need_close_to_lock);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public SpaceDetail.LockSetting[] newArray(int size) {
          return new SpaceDetail.LockSetting[size];
        }
      };

  private PaperParcelSpaceDetail_LockSetting() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull SpaceDetail.LockSetting data, @NonNull Parcel dest,
      int flags) {
    dest.writeInt((data.getCan_binding_card() ? 1 : 0));
    dest.writeInt((data.getCan_set_touch_password() ? 1 : 0));
    dest.writeInt((data.getDisplay_bluetooth_lock() ? 1 : 0));
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLock_server_ip(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLock_permission_overdue_time(), dest, flags);
    // The test is written the other way round, but the result is the same: true is stored as 1 and
    // false as 0.
    dest.writeInt((!data.getNeed_close_to_lock() ? 0 : 1));
  }
}
