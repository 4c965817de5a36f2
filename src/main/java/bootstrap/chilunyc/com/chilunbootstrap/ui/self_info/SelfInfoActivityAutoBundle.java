/*
 * Moves the optional integer showType between a SelfInfoActivity and the extras of an Intent or
 * Bundle. Builder collects the value and produces an Intent aimed at the activity, bind() reads it
 * back into the activity, and pack() writes the activity's current value out. For example,
 * builder().showType(2).build(context) gives an Intent whose extras hold showType=2, and bind()
 * then calls setShowType(2).
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class SelfInfoActivityAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull SelfInfoActivity instance, @NonNull Intent intent) {
    // An Intent without extras is skipped, so the activity keeps whatever showType it already had.
    if (intent.getExtras() != null) {
      bind(instance, intent.getExtras());
    }
  }

  public static void bind(@NonNull SelfInfoActivity instance, @NonNull Bundle bundle) {
    // The key check matters because getInt returns 0 for a missing key; without it an absent value
    // would overwrite the field with 0.
    if (bundle.containsKey("showType")) {
      instance.setShowType(bundle.getInt("showType"));
    }
  }

  public static void pack(@NonNull SelfInfoActivity instance, @NonNull Bundle bundle) {
    // A null showType writes nothing, so a later bind() from this bundle leaves the field
    // untouched.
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
    public Intent build(@NonNull Context context) {
      Intent i = new Intent(context, SelfInfoActivity.class);
      i.putExtras(mBundle);
      return i;
    }

    /**
     * Adds the collected extras to an existing Intent instead of creating one, keeping that
     * Intent's target and other extras apart from any showType key it overwrites.
     */
    @NonNull
    public Intent build(@NonNull Intent intent) {
      intent.putExtras(mBundle);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      // Returns the Builder's own Bundle, so later showType calls change what the caller already
      // holds.
      return mBundle;
    }
  }
}
