/*
 * Carries the fixId argument of FixDetailFragment through the fragment's arguments Bundle. The
 * Builder puts the value into a Bundle and sets that Bundle on a new or existing fragment, and
 * bind later reads it back into the fragment through setFixId. pack writes the fragment's current
 * value into a Bundle so that it can be restored with bind.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class FixDetailFragmentAutoBundle {

  @NonNull
  public static FixDetailFragmentAutoBundle.Builder builder() {

    return new FixDetailFragmentAutoBundle.Builder();
  }

  public static void bind(@NonNull final FixDetailFragment target) {

    // A fragment that was never given arguments is left untouched.
    if(target.getArguments() != null) {

      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull final FixDetailFragment target, @NonNull Bundle source) {

    // With no fixId key, setFixId is not called and the fragment keeps its current value.
    if (source.containsKey("fixId")) {
      target.setFixId(source.getInt("fixId"));
    }
  }

  public static void pack(@NonNull final FixDetailFragment source, @NonNull Bundle args) {

    // A null id writes nothing, so a later bind on this bundle leaves the field unchanged.
    if (source.getFixId() != null) {
      args.putInt("fixId", source.getFixId());
    }
  }

  public static final class Builder {

    private final Bundle args;

    public Builder() {
      this.args = new Bundle();
    }

    @NonNull
    public FixDetailFragmentAutoBundle.Builder fixId(@Nullable final Integer fixId) {

      // Null is ignored, which keeps any value an earlier call on the same builder stored.
      if(fixId != null) {

        args.putInt("fixId", fixId);
      }

      return this;
    }

    @NonNull
    public FixDetailFragment build() {

      FixDetailFragment fragment = new FixDetailFragment();
      // For example, builder().fixId(3).build() gives a fragment whose arguments hold fixId 3,
      // which a later bind(fragment) passes to setFixId.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public FixDetailFragment build(@NonNull FixDetailFragment fragment) {

      // Replaces the fragment's existing arguments with the builder's Bundle instead of merging
      // the two.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {

      return args;
    }
  }
}
