/*
 * Builds TracePresenterImpl objects by passing a bus from busProvider to the constructor, then
 * running the given members injector on the new object. Each get call creates a fresh instance,
 * and any caching comes from whoever wraps this factory. In DaggerTraceComponent the injector is a
 * no-op and the factory is wrapped in DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TracePresenterImpl_Factory implements Factory<TracePresenterImpl> {
  private final MembersInjector<TracePresenterImpl> tracePresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public TracePresenterImpl_Factory(
      MembersInjector<TracePresenterImpl> tracePresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert tracePresenterImplMembersInjector != null;
    this.tracePresenterImplMembersInjector = tracePresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public TracePresenterImpl get() {
    // Construction comes first and field injection second, so the constructor runs before any
    // injected fields are set.
    return MembersInjectors.injectMembers(
        tracePresenterImplMembersInjector, new TracePresenterImpl(busProvider.get()));
  }

  public static Factory<TracePresenterImpl> create(
      MembersInjector<TracePresenterImpl> tracePresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new TracePresenterImpl_Factory(tracePresenterImplMembersInjector, busProvider);
  }
}
