/*
 * Converts a Speaker to and from an Android Parcel. It writes the avatar, name, title and brief
 * strings through the shared string adapter, and the CREATOR reads them back in that order to call
 * the four-argument constructor. The read order and the write order must stay identical.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSpeaker {
  @NonNull
  static final Parcelable.Creator<Speaker> CREATOR =
      new Parcelable.Creator<Speaker>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public Speaker createFromParcel(Parcel in) {
          final String avatar;
          final String name;
          final String title;
          final String brief;
          // All four fields are strings, so reordering the reads here or the writes below would
          // raise no error. It would only put one value in another field, for example the name in
          // avatar.
          avatar = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          brief = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          Speaker data = new Speaker(avatar, name, title, brief);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public Speaker[] newArray(int size) {
          return new Speaker[size];
        }
      };

  private PaperParcelSpeaker() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull Speaker data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAvatar(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBrief(), dest, flags);
  }
}
