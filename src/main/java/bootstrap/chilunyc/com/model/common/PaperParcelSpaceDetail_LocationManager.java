/*
 * Converts a LocationManager to and from a Parcel: an int id followed by name, gender and avatar
 * strings. SpaceDetail's list adapter calls this CREATOR for each element, so its sequence must
 * stay aligned with writeToParcel below.
 */
package bootstrap.chilunyc.com.model.common;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSpaceDetail_LocationManager {

  @NonNull
  static final Parcelable.Creator<SpaceDetail.LocationManager> CREATOR = new Parcelable.Creator<SpaceDetail.LocationManager>() {

    @Override
    public SpaceDetail.LocationManager createFromParcel(Parcel parcel) {
      // The id is read before the strings, matching the first writeInt in writeToParcel.
      int id = parcel.readInt();
      String name = STRING_ADAPTER.readFromParcel(parcel);
      String gender = STRING_ADAPTER.readFromParcel(parcel);
      String avatar = STRING_ADAPTER.readFromParcel(parcel);
      SpaceDetail.LocationManager data = new SpaceDetail.LocationManager(id, name, gender, avatar);
      return data;
    }

    @Override
    public SpaceDetail.LocationManager[] newArray(int size) {
      return new SpaceDetail.LocationManager[size];
    }
  };

  private PaperParcelSpaceDetail_LocationManager() {
  }

  /**
   * Writes the id first, then the three strings in the order createFromParcel reads them. Flags
   * are passed along but unused by plain strings.
   */
  static void writeToParcel(@NonNull SpaceDetail.LocationManager data, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(data.getId());
    STRING_ADAPTER.writeToParcel(data.getName(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getGender(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getAvatar(), parcel, flags);
  }
}
