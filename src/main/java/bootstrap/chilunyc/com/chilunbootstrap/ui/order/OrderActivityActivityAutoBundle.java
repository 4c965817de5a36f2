/*
 * Moves OrderActivityActivity's XkActivity value between the activity and Bundles or Intents under
 * the single key "mXkActivity". pack writes the activity's current value out, the bind overloads
 * read it back through the setter, and Builder collects the extras and produces the Intent that
 * starts the activity.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.XkActivity;

public final class OrderActivityActivityAutoBundle {
    public static void pack(
            @NonNull final OrderActivityActivity source, @NonNull final Bundle args) {
        if (source.getMXkActivity() != null) {
            args.putParcelable("mXkActivity", source.getMXkActivity());
        }
    }

    public static void bind(
            @NonNull final OrderActivityActivity target, @NonNull final Intent source) {
        // An Intent with no extras leaves the target untouched.
        if (source.getExtras() != null) {
            OrderActivityActivityAutoBundle.bind(target, source.getExtras());
        }
    }

    public static void bind(
            @NonNull final OrderActivityActivity target, @NonNull final Bundle source) {
        // The setter runs only when the key is present, so a Bundle without it keeps the
        // activity's existing value. Any other Parcelable type stored under this key fails the
        // cast with ClassCastException.
        if (source.containsKey("mXkActivity"))
            target.setMXkActivity((XkActivity) source.getParcelable("mXkActivity"));
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Bundle args;

        public Builder() {
            this.args = new Bundle();
        }

        @NonNull
        public Builder mXkActivity(@Nullable XkActivity mXkActivity) {
            // A null value is skipped rather than stored, so bind later finds no key and leaves
            // the field unchanged.
            if (mXkActivity != null) {
                args.putParcelable("mXkActivity", mXkActivity);
            }
            return this;
        }

        @NonNull
        public Intent build(@NonNull final Context context) {
            final Intent intent = new Intent(context, OrderActivityActivity.class);
            intent.putExtras(args);
            return intent;
        }

        @NonNull
        public Intent build(@NonNull final Intent intent) {
            intent.putExtras(args);
            return intent;
        }

        @NonNull
        public Bundle bundle() {
            return this.args;
        }
    }
}
