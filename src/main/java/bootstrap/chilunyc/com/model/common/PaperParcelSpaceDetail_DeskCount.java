/*
 * Converts a DeskCount of three ints (total, reserved, remain) to and from a Parcel. No string or
 * nested adapters are needed, and the read order mirrors the write order.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

final class PaperParcelSpaceDetail_DeskCount {

  @NonNull
  static final Parcelable.Creator<SpaceDetail.DeskCount> CREATOR = new Parcelable.Creator<SpaceDetail.DeskCount>() {

    @Override
    public SpaceDetail.DeskCount createFromParcel(Parcel parcel) {
      // For example, DeskCount(10, 3, 7) is written as 10, 3, 7. Reading the three ints back in
      // this order rebuilds the same values.
      int total = parcel.readInt();
      int reserved = parcel.readInt();
      int remain = parcel.readInt();
      SpaceDetail.DeskCount data = new SpaceDetail.DeskCount(total, reserved, remain);
      return data;
    }

    @Override
    public SpaceDetail.DeskCount[] newArray(int size) {
      return new SpaceDetail.DeskCount[size];
    }
  };

  private PaperParcelSpaceDetail_DeskCount() {
  }

  static void writeToParcel(@NonNull SpaceDetail.DeskCount data, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(data.getTotal());
    parcel.writeInt(data.getReserved());
    parcel.writeInt(data.getRemain());
  }
}
