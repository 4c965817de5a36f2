/*
 * Supplies a ContentResolver to Dagger by calling the module's provider method on every get, with
 * no caching. A null result becomes a NullPointerException carrying the message shown. The assert
 * in the constructor only runs when Java assertions are enabled.
 */
package bootstrap.chilunyc.com.base.di;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContentResolver$base_releaseFactory implements Factory<ContentResolver> {
    private final AppModule module;

    public AppModule_ProvideContentResolver$base_releaseFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ContentResolver get() {
        return Preconditions.checkNotNull(this.module.provideContentResolver$base_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentResolver> create(AppModule module) {
        return new AppModule_ProvideContentResolver$base_releaseFactory(module);
    }
}
