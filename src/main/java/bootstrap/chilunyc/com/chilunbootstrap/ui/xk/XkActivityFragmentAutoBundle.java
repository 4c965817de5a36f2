/*
 * Follows the same pattern for XkActivityFragment. The Builder puts the id and the string form of
 * an XkActivity under the keys "id" and "mXkActivity", then sets that Bundle as the arguments of a
 * new fragment or of one passed in. bind reads the arguments back through the setters, converting
 * the string with XkActivityActivity.ArgConverter.original, and pack writes current values out.
 * Both bundler classes use the same keys and converter, so a Bundle packed by one can be bound by
 * the other.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.XkActivity;

/**
 * Bundler class for {@link XkActivityFragment}
 */
public final class XkActivityFragmentAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull XkActivityFragment target) {
    // With no arguments set, getArguments returns null and nothing is bound.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull XkActivityFragment target, @NonNull Bundle source) {
    if (source.containsKey("id")) {
      target.setId(source.getInt("id"));
    }
    if (source.containsKey("mXkActivity")) {
      XkActivityActivity.ArgConverter mXkActivityConverter = new XkActivityActivity.ArgConverter();
      target.setMXkActivity(mXkActivityConverter.original(source.getString("mXkActivity")));
    }
  }

  public static void pack(@NonNull XkActivityFragment source, @NonNull Bundle args) {
    if (source.getId_2() != null) {
      args.putInt("id", source.getId_2());
    }
    if (source.getMXkActivity() != null) {
      XkActivityActivity.ArgConverter mXkActivityConverter = new XkActivityActivity.ArgConverter();
      args.putString("mXkActivity", mXkActivityConverter.convert(source.getMXkActivity()));
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    @NonNull
    public Builder id(@Nullable Integer id) {
      if (id != null) {
        args.putInt("id", id);
      }
      return this;
    }

    @NonNull
    public Builder mXkActivity(@Nullable XkActivity mXkActivity) {
      if (mXkActivity != null) {
        XkActivityActivity.ArgConverter mXkActivityConverter = new XkActivityActivity.ArgConverter();
        args.putString("mXkActivity", mXkActivityConverter.convert(mXkActivity));
      }
      return this;
    }

    @NonNull
    public XkActivityFragment build() {
      XkActivityFragment fragment = new XkActivityFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public XkActivityFragment build(@NonNull XkActivityFragment fragment) {
      // Any arguments the fragment already had are replaced by this builder's Bundle.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      // The live Bundle is returned, not a copy. Later builder calls still change it, and so does
      // any fragment built from it.
      return args;
    }
  }
}
