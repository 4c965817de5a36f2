/*
 * Moves the pay-result screen's two optional values, an int under "id" and a boolean under
 * "result", between PayResultActivity, Bundles and Intent extras. The Builder writes a key only
 * for a non-null value, and bind sets a field only when its key exists. Unset values therefore
 * survive a pack-then-bind round trip as null rather than 0 or false.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class PayResultActivityAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull PayResultActivity target, @NonNull Intent intent) {
    // An Intent with no extras binds nothing and leaves the activity's fields as they were.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull PayResultActivity target, @NonNull Bundle source) {
    // Checking containsKey keeps a missing key from setting the default getInt value of 0 on the
    // target.
    if(source.containsKey("id")) {
      target.setId(source.getInt("id"));
    }
    if(source.containsKey("result")) {
      target.setResult(source.getBoolean("result"));
    }
  }

  public static void pack(@NonNull PayResultActivity source, @NonNull Bundle args) {
    // A null getter leaves the key out; unboxing a null here would throw.
    if(source.getId() != null) {
      args.putInt("id", source.getId());
    }
    if(source.getResult() != null) {
      args.putBoolean("result", source.getResult());
    }
  }

  public static final class Builder {
    private final Bundle args;

    public Builder() {
      args = new Bundle();
    }

    @NonNull
    public Builder id(@Nullable Integer id) {
      if(id != null) {
        args.putInt("id", id);
      }
      return this;
    }
    @NonNull
    public Builder result(@Nullable Boolean result) {
      if(result != null) {
        args.putBoolean("result", result);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, PayResultActivity.class);
      // putExtras merges the Bundle into the Intent's extras, and these keys overwrite any
      // existing ones with the same names.
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent target) {
      target.putExtras(args);
      return target;
    }

    @NonNull
    public Bundle bundle() {
      // The builder's own Bundle is returned, so later id or result calls still change it.
      return args;
    }
  }
}
