/*
 * Moves three SkillsActivity launch values, showType, alreadySkillTags and alreadyInsTags, in and
 * out of an Android Bundle under fixed string keys. Builder collects them into an Intent aimed at
 * SkillsActivity, bind reads them back from the Intent's extras onto the activity, and pack writes
 * the activity's current values into a Bundle. All three must use the same key strings or values
 * silently stop arriving.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class SkillsActivityAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull SkillsActivity target, @NonNull Intent intent) {
    // An Intent with no extras leaves the activity untouched instead of failing.
    if (intent.getExtras() != null)
      bind(target, intent.getExtras());
  }

  public static void bind(@NonNull SkillsActivity target, @NonNull Bundle source) {
    // Only keys present in the bundle are applied, so absent values keep whatever the activity
    // already holds. For example, a bundle holding just showType=2 calls setShowType(2) and
    // nothing else, and a missing showType never turns into getInt's 0.
    if (source.containsKey("showType")) {
      target.setShowType(source.getInt("showType"));
    }
    if (source.containsKey("alreadySkillTags")) {
      target.setAlreadySkillTags(source.getString("alreadySkillTags"));
    }
    if (source.containsKey("alreadyInsTags")) {
      target.setAlreadyInsTags(source.getString("alreadyInsTags"));
    }
  }

  public static void pack(@NonNull SkillsActivity source, @NonNull Bundle args) {
    // Null values are skipped, so a later bind finds no key and leaves that field alone; showType
    // is unboxed for putInt only after the null check.
    if (source.getShowType() != null) {
      args.putInt("showType", source.getShowType());
    }
    if (source.getAlreadySkillTags() != null) {
      args.putString("alreadySkillTags", source.getAlreadySkillTags());
    }
    if (source.getAlreadyInsTags() != null) {
      args.putString("alreadyInsTags", source.getAlreadyInsTags());
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    @NonNull
    public Builder showType(@Nullable Integer showType) {
      // A null argument adds nothing, so it leaves any value set earlier under the same key in
      // place.
      if (showType != null) {
        args.putInt("showType", showType);
      }
      return this;
    }

    @NonNull
    public Builder alreadySkillTags(@Nullable String alreadySkillTags) {
      if (alreadySkillTags != null) {
        args.putString("alreadySkillTags", alreadySkillTags);
      }
      return this;
    }

    @NonNull
    public Builder alreadyInsTags(@Nullable String alreadyInsTags) {
      if (alreadyInsTags != null) {
        args.putString("alreadyInsTags", alreadyInsTags);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, SkillsActivity.class);
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      // Returns the builder's own Bundle field, so later setter calls on this builder still change
      // what the caller holds.
      return args;
    }
  }
}
