/*
 * Serializes a Desk to an Android Parcel and rebuilds it. writeToParcel emits thirteen fields,
 * four ints and nine strings, and CREATOR reads them back in the same sequence to call the Desk
 * constructor. The two sides must stay in lockstep because a Parcel is read purely by position.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelDesk {
  @NonNull
  static final Parcelable.Creator<Desk> CREATOR = new Parcelable.Creator<Desk>() {
    @Override
    public Desk createFromParcel(Parcel in) {
      int id;
      // Read order is id, serial_number, listing_price, location_id, created_at, updated_at,
      // area_id, serial_number_i, and then the five trailing strings. It mirrors writeToParcel one
      // for one.
      id = in.readInt();
      String serial_number;
      serial_number = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String listing_price;
      listing_price = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int location_id;
      location_id = in.readInt();
      String created_at;
      created_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String updated_at;
      updated_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int area_id;
      area_id = in.readInt();
      int serial_number_i;
      serial_number_i = in.readInt();
      String state;
      state = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String image;
      image = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String note;
      note = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String area_type;
      area_type = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String non_entering_listing_price;
      non_entering_listing_price = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The argument order here must match the Desk constructor's parameters. Several ints and
      // several strings sit next to each other, so a swap would still compile.
      Desk data = new Desk(id, serial_number, listing_price, location_id, created_at, updated_at, area_id, serial_number_i, state, image, note, area_type, non_entering_listing_price);
      return data;
    }

    @Override
    public Desk[] newArray(int size) {
      return new Desk[size];
    }
  };

  private PaperParcelDesk() {

  }

  static void writeToParcel(@NonNull Desk data, @NonNull Parcel dest, int flags) {
    // A new field must be added at the same position in both this method and createFromParcel. Any
    // mismatch shifts every later read.
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getSerial_number(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getListing_price(), dest, flags);
    dest.writeInt(data.getLocation_id());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCreated_at(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUpdated_at(), dest, flags);
    dest.writeInt(data.getArea_id());
    dest.writeInt(data.getSerial_number_i());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getImage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getNote(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getArea_type(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getNon_entering_listing_price(), dest, flags);
  }
}
