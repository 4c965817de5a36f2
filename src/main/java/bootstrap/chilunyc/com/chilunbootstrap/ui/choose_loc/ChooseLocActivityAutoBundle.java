/*
 * Carries an optional integer location id under the key "currentLocId" between Intent extras and a
 * ChooseLocActivity. The Builder collects the id into a Bundle and attaches it to a new or
 * supplied Intent. bind reads the id back into the activity through setCurrentLocId, and pack
 * writes the activity's current id into a Bundle using the same key and type.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.choose_loc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ChooseLocActivityAutoBundle {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static void bind(@NonNull ChooseLocActivity target, @NonNull Intent intent) {
        // An intent with no extras leaves the activity's id unchanged instead of failing.
        if (intent.getExtras() != null) {
            bind(target, intent.getExtras());
        }
    }

    public static void bind(@NonNull ChooseLocActivity target, @NonNull Bundle source) {
        // Only a present key is applied, so an absent id keeps the activity's existing value
        // rather than getting getInt's default of 0.
        if (source.containsKey("currentLocId")) {
            //noinspection ResourceType
            target.setCurrentLocId(source.getInt("currentLocId"));
        }
    }

    public static void pack(@NonNull ChooseLocActivity source, @NonNull Bundle args) {
        // A null id is skipped because putInt takes a primitive, and unboxing null would throw.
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
        public Intent build(@NonNull Context context) {
            Intent intent = new Intent(context, ChooseLocActivity.class);
            intent.putExtras(args);
            return intent;
        }

        @NonNull
        public Intent build(@NonNull Intent intent) {
            // putExtras merges into the given intent, so its other extras stay and only
            // currentLocId is overwritten.
            intent.putExtras(args);
            return intent;
        }

        @NonNull
        public Bundle bundle() {
            // Returns the builder's own Bundle, not a copy, so later currentLocId calls still
            // change it.
            return args;
        }
    }
}
