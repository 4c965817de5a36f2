/*
 * Carries one optional string, keyed "id", into and out of a SpcaceDetailFragment's arguments. The
 * Builder fills a Bundle and attaches it to a new or given fragment, bind() reads the arguments
 * back through setId, and pack() writes the value returned by getId_2 into a Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class SpcaceDetailFragmentAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fragment created without arguments is skipped, leaving its id as it was.
   */
  public static void bind(@NonNull SpcaceDetailFragment target) {
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull SpcaceDetailFragment target, @NonNull Bundle source) {
    if (source.containsKey("id")) {
      target.setId(source.getString("id"));
    }
  }

  public static void pack(@NonNull SpcaceDetailFragment source, @NonNull Bundle args) {
    if (source.getId_2() != null) {
      args.putString("id", source.getId_2());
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
    public SpcaceDetailFragment build() {
      SpcaceDetailFragment fragment = new SpcaceDetailFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public SpcaceDetailFragment build(@NonNull SpcaceDetailFragment fragment) {
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
