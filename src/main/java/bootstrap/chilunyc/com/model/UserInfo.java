/*
 * Ties the UserInfoModel contract to the concrete value class. FACTORY's Creator builds an
 * AutoValue_UserInfo from nine column values, and the two SQLDelight row mappers derived from
 * FACTORY turn query rows into UserInfo objects.
 */
package bootstrap.chilunyc.com.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilun.com.model.UserInfoModel;

import com.squareup.sqldelight.RowMapper;

public abstract class UserInfo implements UserInfoModel {

  public static final Factory<UserInfo> FACTORY = new Factory<>(new Creator<UserInfo>() {
    @Override
    public UserInfo create(final long uid, final int type, @NonNull final String username, final int gender,
                           @Nullable final String country, @Nullable final String province, @Nullable final String city,
                           @Nullable final String avatar_url, @Nullable final String signature) {
      return new AutoValue_UserInfo(uid, type, username, gender, country, province, city, avatar_url, signature);
    }
  });

  /**
   * Both mappers are built once, when the class is first loaded, from the same FACTORY.
   */
  public static final RowMapper<UserInfo> SELECT_ALL_MAPPER = FACTORY.selectAllMapper();
  public static final RowMapper<UserInfo> SELECT_BY_UID_MAPPER = FACTORY.select_by_uidMapper();
}
