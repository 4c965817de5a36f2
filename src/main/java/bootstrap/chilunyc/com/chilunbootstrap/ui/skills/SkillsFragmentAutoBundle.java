/*
 * Carries SkillsFragment's three arguments, showType, alreadySkillTags and alreadyInsTags, through
 * the fragment's arguments Bundle under fixed string keys. Builder fills a Bundle and attaches it
 * to a new or given fragment, bind reads the keys back onto the fragment through its setters, and
 * pack writes the fragment's non-null values into a Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class SkillsFragmentAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull SkillsFragment target) {
    // A fragment with no arguments set is skipped without error.
    if (target.getArguments() != null)
      bind(target, target.getArguments());
  }

  public static void bind(@NonNull SkillsFragment target, @NonNull Bundle source) {
    // Absent keys leave the matching field unchanged; showType is read with getInt only after
    // containsKey succeeds, so a missing key never becomes 0.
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

  public static void pack(@NonNull SkillsFragment source, @NonNull Bundle args) {
    // Null values are left out of args, and showType is unboxed only after its null check.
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
    public SkillsFragment build() {
      SkillsFragment fragment = new SkillsFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public SkillsFragment build(@NonNull SkillsFragment fragment) {
      // Replaces the given fragment's arguments with this builder's Bundle. Building two fragments
      // from one builder hands both the same Bundle object, so later setter calls reach both.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
