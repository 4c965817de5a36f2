/*
 * Converts an XkActivity to and from an Android Parcel. writeToParcel writes 24 fields in a fixed
 * order: ints and doubles directly, strings through the shared string adapter, and nested objects
 * and lists through the static adapters declared at the top. createFromParcel reads the same
 * sequence into locals and builds the object in one constructor call. The adapters are shared by
 * both directions. The nested Space, Location, Creator, Ticket and Speaker values are encoded by
 * their own CREATORs, so changing those types changes the bytes written here.
 */
package bootstrap.chilunyc.com.model.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelXkActivity {
  /**
   * Each ParcelableAdapter wraps the nested type's own CREATOR, so that type's Parcelable code
   * does the reading and writing.
   */
  static final TypeAdapter<Space> SPACE_PARCELABLE_ADAPTER = new ParcelableAdapter<Space>(Space.CREATOR);

  static final TypeAdapter<Location> LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<Location>(Location.CREATOR);

  /**
   * Creator here is the model class in this package, not Parcelable.Creator.
   */
  static final TypeAdapter<Creator> CREATOR_PARCELABLE_ADAPTER = new ParcelableAdapter<Creator>(Creator.CREATOR);

  static final TypeAdapter<Ticket> TICKET_PARCELABLE_ADAPTER = new ParcelableAdapter<Ticket>(Ticket.CREATOR);

  /**
   * A list adapter is built from its element adapter, so TICKET_PARCELABLE_ADAPTER must stay
   * declared above this line. Java rejects that forward reference in a static initializer.
   */
  static final TypeAdapter<List<Ticket>> TICKET_LIST_ADAPTER = new ListAdapter<Ticket>(TICKET_PARCELABLE_ADAPTER);

  static final TypeAdapter<Speaker> SPEAKER_PARCELABLE_ADAPTER = new ParcelableAdapter<Speaker>(Speaker.CREATOR);

  static final TypeAdapter<List<Speaker>> SPEAKER_LIST_ADAPTER = new ListAdapter<Speaker>(SPEAKER_PARCELABLE_ADAPTER);

  /**
   * The tags list reuses the shared string adapter for each element.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  @NonNull
  static final Parcelable.Creator<XkActivity> CREATOR =
      new Parcelable.Creator<XkActivity>() {
        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public XkActivity createFromParcel(Parcel in) {
          // All 24 values are read into locals so the constructor can be called once, with the
          // reads in exactly the order writeToParcel writes them.
          final int id;
          final String title;
          final String start_at;
          final String end_at;
          final int duration;
          final String status;
          final String cover;
          final String contacts_phone;
          final String contacts_name;
          final String contacts_note;
          final String created_at;
          final String details;
          final String status_tag;
          final int tickets_num;
          final double max_price;
          final double min_price;
          final int guests_num;
          final int people_num;
          final Space space;
          final Location location;
          final Creator creator;
          final List<Ticket> activity_tickets;
          final List<Speaker> activity_guests;
          final List<String> tags;
          id = in.readInt();
          title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          start_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          end_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          duration = in.readInt();
          status = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          cover = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          contacts_phone = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          contacts_name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          contacts_note = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          created_at = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          details = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          status_tag = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
          tickets_num = in.readInt();
          // max_price comes before min_price here and in writeToParcel. Swapping only one side
          // would raise no error but would exchange the two prices.
          max_price = in.readDouble();
          min_price = in.readDouble();
          guests_num = in.readInt();
          people_num = in.readInt();
          // Nested objects and lists come after every scalar. Each adapter takes as much of the
          // parcel as its encoding needs, so a field read after them depends on all of them being
          // read correctly.
          space = SPACE_PARCELABLE_ADAPTER.readFromParcel(in);
          location = LOCATION_PARCELABLE_ADAPTER.readFromParcel(in);
          creator = CREATOR_PARCELABLE_ADAPTER.readFromParcel(in);
          activity_tickets = TICKET_LIST_ADAPTER.readFromParcel(in);
          activity_guests = SPEAKER_LIST_ADAPTER.readFromParcel(in);
          tags = STRING_LIST_ADAPTER.readFromParcel(in);
          XkActivity data = new XkActivity(id, title, start_at, end_at, duration, status, cover, contacts_phone, contacts_name, contacts_note, created_at, details, status_tag, tickets_num, max_price, min_price, guests_num, people_num, space, location, creator, activity_tickets, activity_guests, tags);
          return data;
        }

        @SuppressWarnings({
            "all",
            "deprecation"
        })
        @Override
        public XkActivity[] newArray(int size) {
          return new XkActivity[size];
        }
      };

  /**
   * The private constructor means this holder of static members cannot be instantiated.
   */
  private PaperParcelXkActivity() {
  }

  @SuppressWarnings({
      "all",
      "deprecation"
  })
  static void writeToParcel(@NonNull XkActivity data, @NonNull Parcel dest, int flags) {
    // The order here must mirror createFromParcel one for one. Scalars come first, then the three
    // nested objects, then the three lists.
    dest.writeInt(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getStart_at(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getEnd_at(), dest, flags);
    dest.writeInt(data.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getStatus(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCover(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getContacts_phone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getContacts_name(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getContacts_note(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCreated_at(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getDetails(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getStatus_tag(), dest, flags);
    dest.writeInt(data.getTickets_num());
    dest.writeDouble(data.getMax_price());
    dest.writeDouble(data.getMin_price());
    dest.writeInt(data.getGuests_num());
    dest.writeInt(data.getPeople_num());
    SPACE_PARCELABLE_ADAPTER.writeToParcel(data.getSpace(), dest, flags);
    LOCATION_PARCELABLE_ADAPTER.writeToParcel(data.getLocation(), dest, flags);
    CREATOR_PARCELABLE_ADAPTER.writeToParcel(data.getCreator(), dest, flags);
    TICKET_LIST_ADAPTER.writeToParcel(data.getActivity_tickets(), dest, flags);
    SPEAKER_LIST_ADAPTER.writeToParcel(data.getActivity_guests(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(data.getTags(), dest, flags);
  }
}
