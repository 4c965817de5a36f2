/*
 * Adapts the module's presenter method into a provider. Each get fetches an implementation from
 * the supplied provider, passes it to the module and returns the module's result as the interface
 * type. In the space-detail component this factory is wrapped by DoubleCheck, so its get runs at
 * most once per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.SpcaceDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail.mvp.SpcaceDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpcaceDetailModule_ProvideSpcaceDetailPresenterFactory implements Factory<SpcaceDetailPresenter> {
    private final SpcaceDetailModule module;
    private final Provider<SpcaceDetailPresenterImpl> presenterProvider;

    public SpcaceDetailModule_ProvideSpcaceDetailPresenterFactory(
            SpcaceDetailModule module, Provider<SpcaceDetailPresenterImpl> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SpcaceDetailPresenter get() {
        // A null from the module method turns into a NullPointerException here instead of reaching
        // callers.
        return Preconditions.checkNotNull(
                module.provideSpcaceDetailPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator used by the component; it only stores its arguments.
     */
    public static Factory<SpcaceDetailPresenter> create(
            SpcaceDetailModule module, Provider<SpcaceDetailPresenterImpl> presenterProvider) {
        return new SpcaceDetailModule_ProvideSpcaceDetailPresenterFactory(module, presenterProvider);
    }
}
