/*
 * Converts a Ticket to and from an Android Parcel. The id and number are written as ints, then the
 * name as a string, then the price as a double. createFromParcel reads these in the same sequence
 * and passes them to the constructor.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTicket {
  @NonNull
  static final Parcelable.Creator<Ticket> CREATOR =
      new Parcelable.Creator<Ticket>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public Ticket createFromParcel(Parcel in) {
          final int id;
          final int number;
          final String name;
          final double price;
          id = in.readInt();
          number = in.readInt();
          name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          // price is read with readDouble to match writeDouble. Using an int or float read here
          // would return a wrong value.
          price = in.readDouble();
          Ticket data = new Ticket(id, number, name, price);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public Ticket[] newArray(int size) {
          return new Ticket[size];
        }
      };

  private PaperParcelTicket() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull Ticket data, @NonNull Parcel dest, int flags) {
    dest.writeInt(data.getId());
    dest.writeInt(data.getNumber());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    dest.writeDouble(data.getPrice());
  }
}
