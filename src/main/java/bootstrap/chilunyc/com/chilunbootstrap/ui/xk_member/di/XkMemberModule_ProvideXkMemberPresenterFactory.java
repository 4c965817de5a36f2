/*
 * Turns a presenter implementation into the presenter interface by calling the module's
 * provideXkMemberPresenter with the instance from presenterProvider. Each get call reads the
 * provider once and calls the module once, so caching belongs to whatever wraps this factory. A
 * null from the module method is rejected with a NullPointerException instead of being passed on.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.XkMemberPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.xk_member.mvp.XkMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XkMemberModule_ProvideXkMemberPresenterFactory
    implements Factory<XkMemberPresenter> {
  private final XkMemberModule module;

  private final Provider<XkMemberPresenterImpl> presenterProvider;

  public XkMemberModule_ProvideXkMemberPresenterFactory(
      XkMemberModule module, Provider<XkMemberPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public XkMemberPresenter get() {
    return Preconditions.checkNotNull(
        module.provideXkMemberPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XkMemberPresenter> create(
      XkMemberModule module, Provider<XkMemberPresenterImpl> presenterProvider) {
    return new XkMemberModule_ProvideXkMemberPresenterFactory(module, presenterProvider);
  }
}
