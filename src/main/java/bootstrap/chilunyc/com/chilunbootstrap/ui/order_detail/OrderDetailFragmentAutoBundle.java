/*
 * Passes an optional integer id into OrderDetailFragment through its arguments Bundle: the Builder
 * sets the arguments, bind() copies the id back onto the fragment, and pack() writes it into a
 * state Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * This class is automatically generated.
 */
public final class OrderDetailFragmentAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull OrderDetailFragment target) {
    if (target.getArguments() != null) {
      // A fragment with no arguments keeps its current id.
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull OrderDetailFragment target, @NonNull Bundle state) {
    // The containsKey check avoids getInt's default of 0 overwriting the id when no value was
    // stored.
    if (state.containsKey("id")) {
      target.setId(state.getInt("id"));
    }
  }

  public static void pack(@NonNull OrderDetailFragment source, @NonNull Bundle state) {
    // pack reads getId_2(), not a getId counterpart of the setId used in bind.
    if (source.getId_2() != null) {
      state.putInt("id", source.getId_2());
    }
  }

  public static final class Builder {
    private final Bundle mArguments = new Bundle();

    @NonNull
    public Builder id(@Nullable Integer id) {
      if (id != null) {
        mArguments.putInt("id", id);
      }
      return this;
    }

    @NonNull
    public OrderDetailFragment build() {
      OrderDetailFragment fragment = new OrderDetailFragment();
      // The builder's own Bundle is attached, not a copy, so two fragments built from one builder
      // share one arguments object.
      fragment.setArguments(mArguments);
      return fragment;
    }

    @NonNull
    public OrderDetailFragment build(@NonNull OrderDetailFragment fragment) {
      fragment.setArguments(mArguments);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return mArguments;
    }
  }
}
