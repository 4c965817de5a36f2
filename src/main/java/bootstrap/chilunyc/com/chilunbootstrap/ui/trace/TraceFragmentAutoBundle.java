/*
 * Moves an optional LocHolder between TraceFragment and Bundles under the key "locHolder". Builder
 * collects the value and attaches its Bundle as the fragment's arguments. bind(target) reads those
 * arguments back through the setter, and pack stores the current value in a save-state Bundle for
 * a later bind(target, bundle). Null values are never stored.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.LocHolder;

final public class TraceFragmentAutoBundle {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A fragment with no arguments is left untouched.
     */
    public static void bind(@NonNull TraceFragment target) {
        if (target.getArguments() != null) {
            bind(target, target.getArguments());
        }
    }

    public static void bind(@NonNull TraceFragment target, @NonNull Bundle parameters) {


        // The setter runs only when the key is present, so an absent key keeps the fragment's
        // existing value.
        if (parameters.containsKey("locHolder")) {
            target.setLocHolder((LocHolder) (parameters.getParcelable("locHolder")));
        }

    }

    public static void pack(@NonNull TraceFragment source, @NonNull Bundle outState) {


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
        public TraceFragment build() {

            final TraceFragment fragment = new TraceFragment();
            fragment.setArguments(args);
            return fragment;

        }

        /**
         * Lets a caller supply an existing fragment instance in place of a new one. The given
         * fragment's arguments become this builder's Bundle.
         */
        @NonNull
        public TraceFragment build(@NonNull TraceFragment fragment) {

            fragment.setArguments(args);
            return fragment;

        }

        @NonNull
        public Bundle bundle() {
            return args;
        }

    }
}
