/*
 * Adapts a SkillsModule provider method to Dagger's Factory interface: each get() fetches a
 * SkillsPresenterImpl from the given provider and passes it to the module, whose result becomes
 * the SkillsPresenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.skills.di;

import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.mvp.SkillsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsModule_ProvideSkillsPresenterFactory implements Factory<SkillsPresenter> {
  private final SkillsModule module;

  private final Provider<SkillsPresenterImpl> presenterProvider;

  public SkillsModule_ProvideSkillsPresenterFactory(
      SkillsModule module, Provider<SkillsPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here, so the module method runs on every call. A null from
   * provideSkillsPresenter throws NullPointerException with the message below instead of reaching
   * callers.
   */
  @Override
  public SkillsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSkillsPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SkillsPresenter> create(
      SkillsModule module, Provider<SkillsPresenterImpl> presenterProvider) {
    return new SkillsModule_ProvideSkillsPresenterFactory(module, presenterProvider);
  }
}
