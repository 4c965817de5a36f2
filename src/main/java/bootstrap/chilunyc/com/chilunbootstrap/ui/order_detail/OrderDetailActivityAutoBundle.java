/*
 * Moves an optional integer id between OrderDetailActivity and Bundles: the Builder puts it into
 * an Intent's extras, bind() restores it from extras or saved state, and pack() writes it back for
 * saving.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * This class is automatically generated.
 */
public final class OrderDetailActivityAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull OrderDetailActivity target, @NonNull Intent intent) {
    // An Intent without extras leaves the target untouched, so its id keeps whatever value it had.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull OrderDetailActivity target, @NonNull Bundle state) {
    // Only a present key is applied; getInt on a missing key would silently yield 0 instead of
    // leaving the id alone.
    if (state.containsKey("id")) {
      target.setId(state.getInt("id"));
    }
  }

  public static void pack(@NonNull OrderDetailActivity source, @NonNull Bundle state) {
    // A null id writes no key, so a later bind() skips it and the activity's id stays unset.
    if (source.getId() != null) {
      state.putInt("id", source.getId());
    }
  }

  public static final class Builder {
    private final Bundle mArguments = new Bundle();

    @NonNull
    public Builder id(@Nullable Integer id) {
      // Passing null leaves any earlier id in the bundle; it does not remove it.
      if (id != null) {
        mArguments.putInt("id", id);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, OrderDetailActivity.class);
      intent.putExtras(mArguments);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {
      // putExtras merges into the existing extras, replacing any "id" already there.
      intent.putExtras(mArguments);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      // The live bundle is returned, so edits to it change what later build calls put in.
      return mArguments;
    }
  }
}
