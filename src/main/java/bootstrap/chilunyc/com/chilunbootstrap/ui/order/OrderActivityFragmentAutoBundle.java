/*
 * Carries OrderActivityFragment's XkActivity value under the key "mXkActivity" in the fragment's
 * arguments Bundle. pack copies the fragment's value into a Bundle, bind reads it back through the
 * setter, and Builder prepares the arguments and attaches them to a new or given fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.XkActivity;

public final class OrderActivityFragmentAutoBundle {
    public static void pack(
            @NonNull final OrderActivityFragment source, @NonNull final Bundle args) {
        if (source.getMXkActivity() != null) {
            args.putParcelable("mXkActivity", source.getMXkActivity());
        }
    }

    public static void bind(@NonNull final OrderActivityFragment target) {
        // A fragment with no arguments set is left as it is.
        if (target.getArguments() != null) {
            OrderActivityFragmentAutoBundle.bind(target, target.getArguments());
        }
    }

    public static void bind(
            @NonNull final OrderActivityFragment target, @NonNull final Bundle source) {
        // The setter runs only if the key exists, so a missing key, or a null value that was
        // skipped, keeps the fragment's current field.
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
            if (mXkActivity != null) {
                args.putParcelable("mXkActivity", mXkActivity);
            }
            return this;
        }

        @NonNull
        public OrderActivityFragment build() {
            final OrderActivityFragment orderActivityFragment =
                    new OrderActivityFragment();
            // setArguments receives this builder's own Bundle, not a copy, so a later mXkActivity
            // call on the same builder also changes this fragment's arguments.
            orderActivityFragment.setArguments(args);
            return orderActivityFragment;
        }

        @NonNull
        public OrderActivityFragment build(
                @NonNull final OrderActivityFragment orderActivityFragment) {
            orderActivityFragment.setArguments(args);
            return orderActivityFragment;
        }

        @NonNull
        public Bundle bundle() {
            return this.args;
        }
    }
}
