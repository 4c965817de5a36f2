/*
 * Moves the serviceId value between Intents, Bundles and a ServiceDetailActivity. Builder collects
 * it into a Bundle and turns that into an Intent, bind reads it back into the activity, and pack
 * writes the activity's current value into a Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.service_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ServiceDetailActivityAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull ServiceDetailActivity target, @NonNull Intent intent) {
    // An Intent without extras leaves the activity's serviceId untouched.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull ServiceDetailActivity target, @NonNull Bundle source) {
    // A missing key keeps the current value; a present key is read with getInt and set on the
    // target.
    if (source.containsKey("serviceId")) {
      target.setServiceId(source.getInt("serviceId"));
    }
  }

  public static void pack(@NonNull ServiceDetailActivity source, @NonNull Bundle args) {
    // A null serviceId writes nothing, so a later bind from this Bundle leaves the target's value
    // as it was.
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
      // Passing null skips the put, so the built Intent carries no serviceId key at all.
      if (serviceId != null) {
        args.putInt("serviceId", serviceId);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, ServiceDetailActivity.class);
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
