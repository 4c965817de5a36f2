/*
 * Immutable value holding one user row: the constructor stores nine fields and rejects only a null
 * username, and the accessors return the stored values unchanged. equals and hashCode both cover
 * every field and tolerate nulls, so two instances with the same values are equal and hash alike,
 * which keeps them usable as map keys or set members. UserInfo.FACTORY builds instances of this
 * class for its row mappers.
 */
package bootstrap.chilunyc.com.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_UserInfo extends UserInfo {
    private final long uid;
    private final int type;
    private final String username;
    private final int gender;
    private final String country;
    private final String province;
    private final String city;
    private final String avatar_url;
    private final String signature;

    AutoValue_UserInfo(
            final long uid,
            final int type,
            final String username,
            final int gender,
            @Nullable final String country,
            @Nullable final String province,
            @Nullable final String city,
            @Nullable final String avatar_url,
            @Nullable final String signature) {
        this.uid = uid;
        this.type = type;
        // username is the one required string. Rejecting null here means equals and hashCode can
        // call username methods without their own null check.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.gender = gender;
        this.country = country;
        this.province = province;
        this.city = city;
        this.avatar_url = avatar_url;
        this.signature = signature;
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    @NonNull
    public String username() {
        return username;
    }

    @Override
    public int gender() {
        return gender;
    }

    @Override
    @Nullable
    public String country() {
        return country;
    }

    @Override
    @Nullable
    public String province() {
        return province;
    }

    @Override
    @Nullable
    public String city() {
        return city;
    }

    @Override
    @Nullable
    public String avatar_url() {
        return avatar_url;
    }

    @Override
    @Nullable
    public String signature() {
        return signature;
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", type=" + type + ", username=" + username + ", gender=" + gender
                + ", country=" + country + ", province=" + province + ", city=" + city + ", avatar_url="
                + avatar_url + ", signature=" + signature + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any UserInfo, not only this class, and reads the other side through its
        // accessors, so equality depends on field values alone.
        if (o instanceof UserInfo) {
            UserInfo that = (UserInfo) o;
            return uid == that.uid()
                    && type == that.type()
                    && username.equals(that.username())
                    && gender == that.gender()
                    && (country == null ? that.country() == null : country.equals(that.country()))
                    && (province == null ? that.province() == null : province.equals(that.province()))
                    && (city == null ? that.city() == null : city.equals(that.city()))
                    && (avatar_url == null ? that.avatar_url() == null : avatar_url.equals(that.avatar_url()))
                    && (signature == null ? that.signature() == null : signature.equals(that.signature()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in that field's hash,
        // with null counting as 0. Example: after the first multiply h is 1000003, and with uid 5
        // the XOR gives 1000006.
        int h = 1;
        h *= 1000003;
        // The 64-bit uid is reduced to 32 bits by XOR-ing its high and low halves, the same
        // reduction Long.hashCode uses.
        h ^= (int) ((uid >>> 32) ^ uid);
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= gender;
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (province == null) ? 0 : province.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (avatar_url == null) ? 0 : avatar_url.hashCode();
        h *= 1000003;
        h ^= (signature == null) ? 0 : signature.hashCode();
        return h;
    }
}
