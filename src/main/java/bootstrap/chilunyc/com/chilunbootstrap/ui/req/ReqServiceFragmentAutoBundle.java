/*
 * Carries cat and name for ReqServiceFragment in its Bundles. The Builder fills a Bundle and
 * attaches it as arguments to a new or given fragment, and bind(fragment) reads them back from
 * getArguments. pack and bind(fragment, bundle) do the same for saved state, with the same keys
 * and cat encoding as the activity class.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.req;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.XkService;

/**
 * Mirrors ReqServiceActivityAutoBundle for fragment arguments. It uses the activity's
 * ServiceCatArgConverter, so both classes store cat in the same String form.
 */
public final class ReqServiceFragmentAutoBundle {
    @NonNull
    public static Builder builder() { return new Builder(); }

    /**
     * A fragment with no arguments is left unchanged.
     */
    public static void bind(@NonNull ReqServiceFragment fragment) {
        if (fragment.getArguments() != null) bind(fragment, fragment.getArguments());
    }

    public static void bind(@NonNull ReqServiceFragment fragment,
            @NonNull Bundle savedInstanceState) {
        // cat is decoded only when its key exists; name is read the same way. Absent keys leave
        // the fragment's fields as they are.
        if (savedInstanceState.containsKey("cat")) {
            ReqServiceActivity.ServiceCatArgConverter arg$catConverter;
            arg$catConverter = new ReqServiceActivity.ServiceCatArgConverter();
            fragment.setCat(arg$catConverter.original(savedInstanceState.getString("cat")));
        }
        if (savedInstanceState.containsKey("name")) fragment.setName((java.lang.String)savedInstanceState.getString("name"));
    }

    /**
     * Only non-null fields are written, so a null cat or name leaves no key in the saved Bundle.
     */
    public static void pack(@NonNull ReqServiceFragment fragment,
            @NonNull Bundle savedInstanceState) {
        if (null != fragment.getCat()) {
            ReqServiceActivity.ServiceCatArgConverter arg$catConverter;
            arg$catConverter = new ReqServiceActivity.ServiceCatArgConverter();
            savedInstanceState.putString("cat", arg$catConverter.convert(fragment.getCat()));
        }
        if (null != fragment.getName()) savedInstanceState.putString("name", (java.lang.String)fragment.getName());
    }

    /**
     * Null arguments to cat or name are ignored, and repeated calls overwrite the same key.
     */
    public static final class Builder {
        private final Bundle mBundle = new Bundle();

        @NonNull
        public Builder cat(@Nullable XkService.ServiceCat val) {
            if (null != val) {
                ReqServiceActivity.ServiceCatArgConverter arg$catConverter;
                arg$catConverter = new ReqServiceActivity.ServiceCatArgConverter();
                mBundle.putString("cat", arg$catConverter.convert(val));
            }
            return this;
        }

        @NonNull
        public Builder name(@Nullable String val) {
            if (null != val) mBundle.putString("name", (java.lang.String)val);
            return this;
        }

        @NonNull
        public ReqServiceFragment build() {
            // Creates the fragment through its no-argument constructor and gives it this Builder's
            // Bundle as its arguments.
            ReqServiceFragment frag = new ReqServiceFragment();
            frag.setArguments(mBundle);
            return frag;
        }

        @NonNull
        public ReqServiceFragment build(@NonNull ReqServiceFragment frag) {
            // setArguments replaces whatever arguments the given fragment had; it doesn't merge
            // them.
            frag.setArguments(mBundle);
            return frag;
        }

        @NonNull
        public Bundle bundle() { return mBundle; }
    }
}
