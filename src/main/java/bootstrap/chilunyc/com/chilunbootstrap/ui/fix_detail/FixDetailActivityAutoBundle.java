/*
 * Carries the fixId extra of FixDetailActivity between an Intent and the activity. The Builder
 * collects the value into a Bundle and turns it into an Intent aimed at FixDetailActivity or adds
 * it to an Intent the caller supplies. bind reads the value back into the activity through
 * setFixId, and pack writes the activity's current value into a Bundle so a later bind can restore
 * it. Every method uses the one key "fixId".
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.fix_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class FixDetailActivityAutoBundle {

  @NonNull
  public static FixDetailActivityAutoBundle.Builder builder() {

    return new FixDetailActivityAutoBundle.Builder();
  }

  public static void bind(@NonNull final FixDetailActivity target, @NonNull Intent intent) {

    // An intent with no extras leaves the target untouched instead of failing.
    if(intent.getExtras() != null) {

      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull final FixDetailActivity target, @NonNull Bundle source) {

    // When the key is absent, setFixId is not called, so the activity keeps whatever value it
    // already had.
    if (source.containsKey("fixId")) {
      target.setFixId(source.getInt("fixId"));
    }
  }

  public static void pack(@NonNull final FixDetailActivity source, @NonNull Bundle args) {

    // A null id writes nothing, so a bind on this bundle later leaves the field as it is.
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
    public FixDetailActivityAutoBundle.Builder fixId(@Nullable final Integer fixId) {

      // A null id is skipped instead of being stored, so any value put in by an earlier call on
      // the same builder stays.
      if(fixId != null) {

        args.putInt("fixId", fixId);
      }

      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {

      Intent intent = new Intent(context, FixDetailActivity.class);
      // For example, builder().fixId(7).build(context) gives an Intent for FixDetailActivity whose
      // extras hold fixId 7, and bind then calls setFixId(7).
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {

      // Keeps the caller's action, flags and other extras and adds or overwrites only fixId.
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {

      // Returns the builder's own Bundle, so calls to fixId made after this still change what the
      // caller holds.
      return args;
    }
  }
}
