/*
 * Carries an optional LocHolder into and out of TraceActivity under the single key "locHolder".
 * Callers build a launch Intent with Builder, the activity reads it back through bind, and pack
 * writes the current value into a save-state Bundle so that bind can restore it later. A null
 * LocHolder is never written, so a missing key just means the setter is not called.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.LocHolder;

final public class TraceActivityAutoBundle {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * When the intent has no extras, nothing is bound and the activity's current LocHolder stays
     * as it is.
     */
    public static void bind(@NonNull TraceActivity target, @NonNull Intent intent) {
        if (intent.getExtras() != null) {
            bind(target, intent.getExtras());
        }
    }

    public static void bind(@NonNull TraceActivity target, @NonNull Bundle parameters) {


        // The setter is called only when the key exists, so a missing key leaves the activity's
        // current value in place.
        if (parameters.containsKey("locHolder")) {
            target.setLocHolder((LocHolder) (parameters.getParcelable("locHolder")));
        }

    }

    public static void pack(@NonNull TraceActivity source, @NonNull Bundle outState) {


        // A null value is skipped, so the saved Bundle lacks the key and a later bind leaves the
        // field alone.
        if (source.getLocHolder() != null) {
            outState.putParcelable("locHolder", (LocHolder) source.getLocHolder());
        }

    }

    final public static class Builder {
        private final Bundle args;

        public Builder(){
            args = new Bundle();
        }

        @NonNull
        public Builder locHolder(@Nullable LocHolder locHolder) {
            if (locHolder != null) {
                this.args.putParcelable("locHolder", locHolder);
            }
            return this;
        }


        @NonNull
        public Intent build(@NonNull Context context) {

            final Intent intent = new Intent(context, TraceActivity.class);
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
