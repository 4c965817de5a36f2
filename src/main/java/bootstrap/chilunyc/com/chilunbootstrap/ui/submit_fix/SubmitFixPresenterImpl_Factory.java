/*
 * Builds a SubmitFixPresenterImpl by calling its constructor with an EventBus, a CommonApi and an
 * MmApi taken from three providers. It then passes the new object through a members injector
 * before returning it. Each get call builds a fresh presenter, so any caching has to come from a
 * wrapper around this factory. create is a static shortcut to the constructor.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix;

import bootstrap.chilunyc.com.model.auth.MmApi;
import bootstrap.chilunyc.com.model.common.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SubmitFixPresenterImpl_Factory implements Factory<SubmitFixPresenterImpl> {
  private final MembersInjector<SubmitFixPresenterImpl> submitFixPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<MmApi> mmApiProvider;

  public SubmitFixPresenterImpl_Factory(
      MembersInjector<SubmitFixPresenterImpl> submitFixPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MmApi> mmApiProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise the arguments
    // are stored as given.
    assert submitFixPresenterImplMembersInjector != null;
    this.submitFixPresenterImplMembersInjector = submitFixPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
    assert mmApiProvider != null;
    this.mmApiProvider = mmApiProvider;
  }

  @Override
  public SubmitFixPresenterImpl get() {
    // Constructor arguments are fetched in the order bus, common API, MmApi. Member injection runs
    // only after the constructor returns, and MembersInjectors.injectMembers hands back that same
    // instance.
    return MembersInjectors.injectMembers(
        submitFixPresenterImplMembersInjector,
        new SubmitFixPresenterImpl(
            busProvider.get(), commonApiProvider.get(), mmApiProvider.get()));
  }

  public static Factory<SubmitFixPresenterImpl> create(
      MembersInjector<SubmitFixPresenterImpl> submitFixPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MmApi> mmApiProvider) {
    return new SubmitFixPresenterImpl_Factory(
        submitFixPresenterImplMembersInjector, busProvider, commonApiProvider, mmApiProvider);
  }
}
