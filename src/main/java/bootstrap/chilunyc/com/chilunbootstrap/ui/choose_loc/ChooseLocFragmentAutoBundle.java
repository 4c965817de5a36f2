/*
 * Moves an optional integer location id under the key "currentLocId" between a ChooseLocFragment's
 * arguments Bundle and the fragment itself. The Builder collects the id and sets it as the
 * arguments of a new or supplied fragment. bind copies it back into the fragment through
 * setCurrentLocId, and pack stores the fragment's current id using the same key.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ChooseLocFragmentAutoBundle {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static void bind(@NonNull ChooseLocFragment target) {
        // A fragment with no arguments keeps its current id and raises no error.
        if (target.getArguments() != null) {
            bind(target, target.getArguments());
        }
    }

    public static void bind(@NonNull ChooseLocFragment target, @NonNull Bundle source) {
        // A missing key leaves the fragment's value untouched, not reset to getInt's default of 0.
        if (source.containsKey("currentLocId")) {
            //noinspection ResourceType
            target.setCurrentLocId(source.getInt("currentLocId"));
        }
    }

    public static void pack(@NonNull ChooseLocFragment source, @NonNull Bundle args) {
        // A null id is left out, since putInt needs a primitive and unboxing null throws.
        if (source.getCurrentLocId() != null) {
            //noinspection ResourceType
            args.putInt("currentLocId", source.getCurrentLocId());
        }
    }

    public static final class Builder {
        private final Bundle args;

        public Builder() {
            args = new Bundle();
        }

        @NonNull
        public Builder currentLocId(@Nullable Integer currentLocId) {
            if (currentLocId != null) {
                //noinspection ResourceType
                args.putInt("currentLocId", currentLocId);
            }
            return this;
        }

        @NonNull
        public ChooseLocFragment build() {
            ChooseLocFragment fragment = new ChooseLocFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        public ChooseLocFragment build(@NonNull ChooseLocFragment fragment) {
            // setArguments replaces the fragment's whole arguments Bundle, unlike the activity
            // builder, which merges extras into an intent.
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }
}
