/*
 * Carries one optional "title" string between LoginActivity and the Intent or Bundle that launches
 * or restores it, always under the key "title". Builder gathers the value and wraps it in an
 * Intent; bind copies it back into the activity, and pack writes the activity's current value out.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class LoginActivityAutoBundle {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static void bind(@NonNull LoginActivity source, @NonNull Intent intent) {
        // An Intent with no extras leaves the activity untouched.
        if (intent.getExtras() != null) bind(source, intent.getExtras());
    }

    public static void bind(@NonNull LoginActivity source, @NonNull Bundle args) {
        if (args.containsKey("title")) {
            source.setTitle(args.getString("title"));
        }
    }

    public static void pack(@NonNull LoginActivity source, @NonNull Bundle args) {
        // A null value is skipped, so a later bind finds no key and leaves the title alone.
        if (source.getTitle_2() != null) args.putString("title", source.getTitle_2());
    }

    public static final class Builder {
        private final Bundle args;

        public Builder() {
            args = new Bundle();
        }

        @NonNull
        public Builder title(@Nullable String value) {
            // A null title is not stored, so the resulting Intent carries no "title" extra.
            if (value != null) args.putString("title", value);
            return this;
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            Intent intent = new Intent(context, LoginActivity.class);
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
            // Returns the live Bundle rather than a copy, so later title calls still change it.
            return args;
        }
    }
}
