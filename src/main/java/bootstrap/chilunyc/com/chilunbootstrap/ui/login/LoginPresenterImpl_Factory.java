/*
 * Produces a LoginPresenterImpl on each get() by taking an EventBus, a UserApi and a WxApi from
 * their providers, in that constructor order, then running the stored members injector on the new
 * object. It keeps no instance itself; DaggerLoginComponent wraps it in DoubleCheck so the
 * presenter is built once per component.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.login;

import bootstrap.chilunyc.com.model.auth.WxApi;
import bootstrap.chilunyc.com.model.user.UserApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private final Provider<EventBus> busProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<WxApi> wxApiProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<UserApi> userApiProvider,
      Provider<WxApi> wxApiProvider) {
    // These asserts take effect only with assertions enabled.
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Construction comes before member injection, so injected fields are still unset while the
    // constructor runs; the injected object is what is returned.
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector,
        new LoginPresenterImpl(
            busProvider.get(), userApiProvider.get(), wxApiProvider.get()));
  }

  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<EventBus> busProvider,
      Provider<UserApi> userApiProvider,
      Provider<WxApi> wxApiProvider) {
    return new LoginPresenterImpl_Factory(
        loginPresenterImplMembersInjector, busProvider, userApiProvider, wxApiProvider);
  }
}
