/*
 * Builds a presenter by passing the bus from its provider into the constructor, then hands the new
 * object to a members injector before returning it. Every get call creates a fresh presenter, so
 * any caching has to be wrapped around this factory, as the component does with DoubleCheck.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class XkMemberPresenterImpl_Factory
    implements Factory<XkMemberPresenterImpl> {
  private final MembersInjector<XkMemberPresenterImpl> xkMemberPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  public XkMemberPresenterImpl_Factory(
      MembersInjector<XkMemberPresenterImpl> xkMemberPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    assert xkMemberPresenterImplMembersInjector != null;
    this.xkMemberPresenterImplMembersInjector = xkMemberPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public XkMemberPresenterImpl get() {
    // injectMembers runs the stored injector on the new instance and returns that same instance,
    // so with a no-op injector the result is the constructed presenter.
    return MembersInjectors.injectMembers(
        xkMemberPresenterImplMembersInjector, new XkMemberPresenterImpl(busProvider.get()));
  }

  public static Factory<XkMemberPresenterImpl> create(
      MembersInjector<XkMemberPresenterImpl> xkMemberPresenterImplMembersInjector,
      Provider<EventBus> busProvider) {
    return new XkMemberPresenterImpl_Factory(xkMemberPresenterImplMembersInjector, busProvider);
  }
}
