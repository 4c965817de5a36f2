/*
 * Moves one optional string, keyed "id", between SpcaceDetailActivity and Android Bundles and
 * Intents. The Builder fills a Bundle and wraps it into an Intent that targets the activity,
 * bind() reads the value from the intent extras back onto the activity through setId, and pack()
 * writes the activity's current non-null value into a Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class SpcaceDetailActivityAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * An intent with no extras leaves the target untouched rather than failing.
   */
  public static void bind(@NonNull SpcaceDetailActivity target, @NonNull Intent intent) {
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull SpcaceDetailActivity target, @NonNull Bundle source) {
    if (source.containsKey("id")) {
      target.setId(source.getString("id"));
    }
  }

  public static void pack(@NonNull SpcaceDetailActivity source, @NonNull Bundle args) {
    if (source.getId() != null) {
      args.putString("id", source.getId());
    }
  }

  public static final class Builder {
    private final Bundle args;

    public Builder() {
      args = new Bundle();
    }

    @NonNull
    public Builder id(@Nullable String id) {
      if (id != null) {
        args.putString("id", id);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, SpcaceDetailActivity.class);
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
      return args;
    }
  }
}
