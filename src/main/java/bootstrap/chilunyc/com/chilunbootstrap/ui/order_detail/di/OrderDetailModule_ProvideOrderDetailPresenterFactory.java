/*
 * Adapts OrderDetailModule's provideOrderDetailPresenter to a Factory: each get() pulls an
 * OrderDetailPresenterImpl from presenterProvider, passes it to the module and returns what the
 * module gives back. Nothing is cached here, so one instance per component depends on the caller
 * wrapping it in DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.OrderDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_detail.mvp.OrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    private final OrderDetailModule module;
    private final Provider<OrderDetailPresenterImpl> presenterProvider;

    public OrderDetailModule_ProvideOrderDetailPresenterFactory(OrderDetailModule module, Provider<OrderDetailPresenterImpl> presenterProvider) {  
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OrderDetailPresenter get() {  
        // A null return from the module throws NullPointerException with this message rather than
        // reaching callers.
        return Preconditions.checkNotNull(
            module.provideOrderDetailPresenter(presenterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailPresenter> create(OrderDetailModule module, Provider<OrderDetailPresenterImpl> presenterProvider) {  
      return new OrderDetailModule_ProvideOrderDetailPresenterFactory(module, presenterProvider);
    }
}
