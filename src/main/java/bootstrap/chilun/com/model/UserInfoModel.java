/*
 * Defines the UserInfo SQLite table and converts between its rows and Java objects. CREATE_TABLE
 * declares the nine columns. Mapper turns a Cursor row into a T by passing the columns, in table
 * order, to the Factory's Creator. Marshal goes the other way, filling ContentValues keyed by the
 * column-name constants. Factory holds the Creator that Mapper calls and builds the two query
 * statements that its mappers decode. Mapper reads columns by position, so its indexes and the
 * column order in CREATE_TABLE must change together.
 */
package bootstrap.chilun.com.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface UserInfoModel {
  String TABLE_NAME = "UserInfo";

  String UID = "uid";

  String TYPE = "type";

  String USERNAME = "username";

  String GENDER = "gender";

  String COUNTRY = "country";

  String PROVINCE = "province";

  String CITY = "city";

  String AVATAR_URL = "avatar_url";

  String SIGNATURE = "signature";

  /**
   * Column order here fixes the cursor indexes 0 to 8 that Mapper reads under SELECT *. uid is the
   * primary key, and only the last five columns accept NULL.
   */
  String CREATE_TABLE = "CREATE TABLE UserInfo (\n"
      + "  uid INTEGER NOT NULL PRIMARY KEY,\n"
      + "  type INTEGER NOT NULL,\n"
      + "  username TEXT NOT NULL,\n"
      + "  gender INTEGER NOT NULL,\n"
      + "  country TEXT NULL,\n"
      + "  province TEXT NULL,\n"
      + "  city TEXT NULL,\n"
      + "  avatar_url TEXT NULL,\n"
      + "  signature TEXT NULL\n"
      + ")";

  long uid();

  int type();

  @NonNull
  String username();

  int gender();

  @Nullable
  String country();

  @Nullable
  String province();

  @Nullable
  String city();

  @Nullable
  String avatar_url();

  @Nullable
  String signature();

  /**
   * The caller supplies this to build concrete rows. It receives the columns in table order, and
   * the five nullable text columns may be null.
   */
  interface Creator<T extends UserInfoModel> {
    T create(long uid, int type, @NonNull String username, int gender, @Nullable String country,
        @Nullable String province, @Nullable String city, @Nullable String avatar_url,
        @Nullable String signature);
  }

  final class Mapper<T extends UserInfoModel> implements RowMapper<T> {
    private final Factory<T> userInfoModelFactory;
    public Mapper(Factory<T> userInfoModelFactory) {
      this.userInfoModelFactory = userInfoModelFactory;
    }

    /**
     * Reads by position rather than by name, so it is only correct for queries that return every
     * column in table order. The NOT NULL columns are read directly, while each nullable one is
     * tested with isNull first and mapped to a Java null.
     */
    @Override
    public T map(@NonNull Cursor cursor) {
      return userInfoModelFactory.creator.create(
          cursor.getLong(0),
          cursor.getInt(1),
          cursor.getString(2),
          cursor.getInt(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null : cursor.getString(5),
          cursor.isNull(6) ? null : cursor.getString(6),
          cursor.isNull(7) ? null : cursor.getString(7),
          cursor.isNull(8) ? null : cursor.getString(8)
      );
    }
  }

  /**
   * Collects column values in one ContentValues for an insert or update. Each setter stores its
   * value under the column-name constant and returns this, so calls can be chained.
   */
  final class Marshal {
    protected final ContentValues contentValues = new ContentValues();

    /**
     * With a non-null row it copies all nine columns, so the result starts as a full replica whose
     * keys later setters overwrite one by one. With null it starts empty.
     */
    Marshal(@Nullable UserInfoModel copy) {
      if (copy != null) {
        uid(copy.uid());
        type(copy.type());
        username(copy.username());
        gender(copy.gender());
        country(copy.country());
        province(copy.province());
        city(copy.city());
        avatar_url(copy.avatar_url());
        signature(copy.signature());
      }
    }

    /**
     * Returns the live ContentValues rather than a copy, so later setter calls still change it.
     */
    public ContentValues asContentValues() {
      return contentValues;
    }

    public Marshal uid(long uid) {
      contentValues.put(UID, uid);
      return this;
    }

    public Marshal type(int type) {
      contentValues.put(TYPE, type);
      return this;
    }

    public Marshal username(String username) {
      contentValues.put(USERNAME, username);
      return this;
    }

    public Marshal gender(int gender) {
      contentValues.put(GENDER, gender);
      return this;
    }

    public Marshal country(String country) {
      contentValues.put(COUNTRY, country);
      return this;
    }

    public Marshal province(String province) {
      contentValues.put(PROVINCE, province);
      return this;
    }

    public Marshal city(String city) {
      contentValues.put(CITY, city);
      return this;
    }

    public Marshal avatar_url(String avatar_url) {
      contentValues.put(AVATAR_URL, avatar_url);
      return this;
    }

    public Marshal signature(String signature) {
      contentValues.put(SIGNATURE, signature);
      return this;
    }
  }

  final class Factory<T extends UserInfoModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    @Deprecated
    public Marshal marshal() {
      return new Marshal(null);
    }

    @Deprecated
    public Marshal marshal(UserInfoModel copy) {
      return new Marshal(copy);
    }

    /**
     * The uid is written into the SQL text itself, which leaves the bind-argument array empty. The
     * singleton set names the one table the query reads.
     */
    public SqlDelightStatement select_by_uid(long uid) {
      List<String> args = new ArrayList<>();
      return new SqlDelightStatement("SELECT *\n"
          + "FROM UserInfo\n"
          + "WHERE uid = " + uid,
          args.toArray(new String[args.size()]),
          Collections.singleton("UserInfo"));
    }

    /**
     * Each call returns a new Mapper bound to this factory. Both queries select every column, so
     * their rows decode the same way.
     */
    public Mapper<T> select_by_uidMapper() {
      return new Mapper<>(this);
    }

    public SqlDelightStatement selectAll() {
      return new SqlDelightStatement("SELECT *\n"
          + "FROM UserInfo",
          new String[0],
          Collections.singleton("UserInfo"));
    }

    public Mapper<T> selectAllMapper() {
      return new Mapper<>(this);
    }
  }
}
