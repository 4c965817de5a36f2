/*
 * Moves the optional integer showType between a SelfInfoFragment and its arguments Bundle. Builder
 * collects the value and sets it as the arguments of a new or given fragment, bind() reads the
 * arguments back into the fragment, and pack() writes the fragment's current value into a bundle.
 * For example, builder().showType(1).build() yields a fragment whose bind() call sets showType to
 * 1.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class SelfInfoFragmentAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull SelfInfoFragment instance) {
    // A fragment with no arguments is left unchanged.
    if (instance.getArguments() != null) {
      bind(instance, instance.getArguments());
    }
  }

  public static void bind(@NonNull SelfInfoFragment instance, @NonNull Bundle bundle) {
    // getInt would give 0 for a missing key, so the check keeps an unset value from turning into
    // 0.
    if (bundle.containsKey("showType")) {
      instance.setShowType(bundle.getInt("showType"));
    }
  }

  public static void pack(@NonNull SelfInfoFragment instance, @NonNull Bundle bundle) {
    if (instance.getShowType() != null) {
      bundle.putInt("showType", instance.getShowType());
    }
  }

  public static final class Builder {

    private final Bundle mBundle = new Bundle();

    @NonNull
    public Builder showType(@Nullable Integer showType) {
      if (showType != null) {
        mBundle.putInt("showType", showType);
      }
      return this;
    }

    @NonNull
    public SelfInfoFragment build() {
      SelfInfoFragment instance = new SelfInfoFragment();
      instance.setArguments(mBundle);
      return instance;
    }

    @NonNull
    public SelfInfoFragment build(@NonNull SelfInfoFragment instance) {
      instance.setArguments(mBundle);
      return instance;
    }

    @NonNull
    public Bundle bundle() {
      return mBundle;
    }
  }
}
