/*
 * Carries the same optional "id" int and "result" boolean for PayResultFragment, through the
 * fragment's arguments Bundle instead of Intent extras. Builder keys are written only for non-null
 * values. bind reads either the fragment's own arguments or a given Bundle, and sets each field
 * only when its key exists, so absent values stay null.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.pay_result;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class PayResultFragmentAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull PayResultFragment target) {
    // A fragment with no arguments binds nothing.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull PayResultFragment target, @NonNull Bundle source) {
    // Without this check, a missing key would set id to 0 through getInt's default.
    if(source.containsKey("id")) {
      target.setId(source.getInt("id"));
    }
    if(source.containsKey("result")) {
      target.setResult(source.getBoolean("result"));
    }
  }

  public static void pack(@NonNull PayResultFragment source, @NonNull Bundle args) {
    // Fragment.getId() returns the view id; the nullable "id" argument has its own getter
    if(source.getId_2() != null) {
      args.putInt("id", source.getId_2());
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
    public PayResultFragment build() {
      PayResultFragment fragment = new PayResultFragment();
      // The new fragment gets this builder's arguments before it is returned, ready to be read
      // back by bind.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public PayResultFragment build(@NonNull PayResultFragment target) {
      // The target's arguments are replaced with this builder's Bundle, not merged with any it
      // already had.
      target.setArguments(args);
      return target;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
