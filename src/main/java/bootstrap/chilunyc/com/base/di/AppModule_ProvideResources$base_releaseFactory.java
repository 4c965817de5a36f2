/*
 * Dagger factory that gets the Resources object from AppModule's provideResources$base_release
 * method on each get(). It caches nothing itself.
 */
package bootstrap.chilunyc.com.base.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResources$base_releaseFactory implements Factory<Resources> {
    private final AppModule module;

    public AppModule_ProvideResources$base_releaseFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Resources get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(this.module.provideResources$base_release(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Resources> create(AppModule module) {
        return new AppModule_ProvideResources$base_releaseFactory(module);
    }
}
