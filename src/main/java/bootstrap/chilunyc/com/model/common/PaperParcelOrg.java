/*
 * Converts an Org to and from an Android Parcel, field by field, as a PaperParcel-style helper.
 * The CREATOR rebuilds an Org by reading one int, fourteen strings, a string list, two nested
 * parcelables and an employer list. writeToParcel emits the same values in the same sequence. A
 * Parcel has no field names, so the read order and the write order must stay identical. Inserting,
 * removing or reordering a field on only one side shifts every later read onto the wrong bytes.
 */
package bootstrap.chilunyc.com.model.common;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelOrg {

  /**
   * Serializes a List<String> by handing each element to STRING_ADAPTER, so the list shares the
   * plain string encoding used for the scalar fields.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(STRING_ADAPTER);

  static final TypeAdapter<Location> LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<Location>(Location.CREATOR);

  static final TypeAdapter<Industry> INDUSTRY_PARCELABLE_ADAPTER = new ParcelableAdapter<Industry>(Industry.CREATOR);

  /**
   * Delegates Employer reads to Employer.CREATOR and writes to the Employer's own parcel logic, so
   * this class does not encode employer fields itself.
   */
  static final TypeAdapter<Employer> EMPLOYER_PARCELABLE_ADAPTER = new ParcelableAdapter<Employer>(Employer.CREATOR);

  /**
   * Static fields initialize in textual order, and this list adapter captures
   * EMPLOYER_PARCELABLE_ADAPTER. That adapter must therefore stay declared above it, or the list
   * would be built around a null element adapter.
   */
  static final TypeAdapter<List<Employer>> EMPLOYER_LIST_ADAPTER = new ListAdapter<Employer>(EMPLOYER_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Org> CREATOR = new Parcelable.Creator<Org>() {

    @Override
    public Org createFromParcel(Parcel parcel) {
      // Each read consumes the next value the Parcel holds, so these statements mirror
      // writeToParcel one-for-one: id first, then the strings in the same sequence.
      int id = parcel.readInt();
      String name = STRING_ADAPTER.readFromParcel(parcel);
      String name_pinyin = STRING_ADAPTER.readFromParcel(parcel);
      String full_name = STRING_ADAPTER.readFromParcel(parcel);
      String full_name_pinyin = STRING_ADAPTER.readFromParcel(parcel);
      String logo = STRING_ADAPTER.readFromParcel(parcel);
      String description = STRING_ADAPTER.readFromParcel(parcel);
      String contacts_name = STRING_ADAPTER.readFromParcel(parcel);
      String contacts_phone = STRING_ADAPTER.readFromParcel(parcel);
      String contacts_idcard_type = STRING_ADAPTER.readFromParcel(parcel);
      String contacts_id_number = STRING_ADAPTER.readFromParcel(parcel);
      String contacts_email = STRING_ADAPTER.readFromParcel(parcel);
      String website = STRING_ADAPTER.readFromParcel(parcel);
      String notes = STRING_ADAPTER.readFromParcel(parcel);
      // tag_list is the only list read through Utils.readNullable, paired with Utils.writeNullable
      // below. Both sides must use the nullable wrapper, or the presence marker would be taken as
      // list data.
      List<String> tag_list = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      Location location = LOCATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Industry industry = INDUSTRY_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<Employer> employers = EMPLOYER_LIST_ADAPTER.readFromParcel(parcel);
      Org data = new Org(id, name, name_pinyin, full_name, full_name_pinyin, logo, description, 
          contacts_name, contacts_phone, contacts_idcard_type, contacts_id_number, 
          contacts_email, website, notes, tag_list, location, industry, employers);
      return data;
    }

    @Override
    public Org[] newArray(int size) {
      return new Org[size];
    }
  };

  /**
   * Prevents instantiation; the class only holds static adapters, the CREATOR and the write
   * routine.
   */
  private PaperParcelOrg() {
  }

  /**
   * Takes the Org as an explicit argument and appends its fields in CREATOR's read order, passing
   * flags through to each nested adapter.
   */
  static void writeToParcel(@NonNull Org data, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(data.getId());
    STRING_ADAPTER.writeToParcel(data.getName(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getName_pinyin(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getFull_name(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getFull_name_pinyin(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getLogo(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getDescription(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getContacts_name(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getContacts_phone(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getContacts_idcard_type(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getContacts_id_number(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getContacts_email(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getWebsite(), parcel, flags);
    STRING_ADAPTER.writeToParcel(data.getNotes(), parcel, flags);
    // Matches the Utils.readNullable call in createFromParcel, so tag_list may be absent when
    // written.
    Utils.writeNullable(data.getTag_list(), parcel, flags, STRING_LIST_ADAPTER);
    LOCATION_PARCELABLE_ADAPTER.writeToParcel(data.getLocation(), parcel, flags);
    INDUSTRY_PARCELABLE_ADAPTER.writeToParcel(data.getIndustry(), parcel, flags);
    EMPLOYER_LIST_ADAPTER.writeToParcel(data.getEmployers(), parcel, flags);
  }
}
