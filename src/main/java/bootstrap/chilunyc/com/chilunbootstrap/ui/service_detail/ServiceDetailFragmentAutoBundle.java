/*
 * Carries serviceId between a ServiceDetailFragment and its arguments Bundle. Builder packs the
 * value and attaches the Bundle through setArguments, bind reads it back into the fragment, and
 * pack copies the fragment's current value into a Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ServiceDetailFragmentAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull ServiceDetailFragment target) {
    // A fragment with no arguments keeps its current serviceId.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull ServiceDetailFragment target, @NonNull Bundle source) {
    // Without the key nothing is set, so the value read here is only ever one that was actually
    // stored.
    if (source.containsKey("serviceId")) {
      target.setServiceId(source.getInt("serviceId"));
    }
  }

  public static void pack(@NonNull ServiceDetailFragment source, @NonNull Bundle args) {
    if (source.getServiceId() != null) {
      args.putInt("serviceId", source.getServiceId());
    }
  }

  public static final class Builder {
    private final Bundle args;

    private Builder() {
      args = new Bundle();
    }

    @NonNull
    public Builder serviceId(@Nullable Integer serviceId) {
      // A null id adds no key, so a later bind leaves the fragment's serviceId untouched.
      if (serviceId != null) {
        args.putInt("serviceId", serviceId);
      }
      return this;
    }

    @NonNull
    public ServiceDetailFragment build() {
      ServiceDetailFragment fragment = new ServiceDetailFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public ServiceDetailFragment build(@NonNull ServiceDetailFragment fragment) {
      // Attaches the arguments to a fragment the caller already created instead of constructing a
      // new one.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
