/*
 * Moves the two launch arguments of XkActivityActivity into and out of Android extras: an integer
 * id and an XkActivity object. The Builder collects values into one Bundle. It then either wraps
 * that Bundle in an Intent aimed at XkActivityActivity or copies it into an Intent the caller
 * passes. On the receiving side, bind reads the same keys back onto the activity, and pack writes
 * the activity's current values into a Bundle. The object travels as a string:
 * ArgConverter.convert turns it into one and original turns it back.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.XkActivity;

/**
 * Bundler class for {@link XkActivityActivity}
 */
public final class XkActivityActivityAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull XkActivityActivity target, @NonNull Intent intent) {
    // getExtras returns null when the intent carries no extras, so binding is skipped rather than
    // failing.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull XkActivityActivity target, @NonNull Bundle source) {
    // Each key is applied only when present, so a missing argument leaves the activity's field as
    // it was.
    if (source.containsKey("id")) {
      target.setId(source.getInt("id"));
    }
    if (source.containsKey("mXkActivity")) {
      XkActivityActivity.ArgConverter mXkActivityConverter = new XkActivityActivity.ArgConverter();
      target.setMXkActivity(mXkActivityConverter.original(source.getString("mXkActivity")));
    }
  }

  public static void pack(@NonNull XkActivityActivity source, @NonNull Bundle args) {
    // Null values are left out entirely, which is what lets bind's containsKey checks tell an
    // unset value from a set one.
    if (source.getId() != null) {
      args.putInt("id", source.getId());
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
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, XkActivityActivity.class);
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {
      // The extras are merged into the given Intent, keeping its existing target and overwriting
      // only matching keys.
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
