/*
 * Dagger factory that calls AppConfigModule.provideEventBus on every get().
 * DaggerApplicationComponent wraps it in DoubleCheck, so the module runs only once.
 */
package bootstrap.chilunyc.com.chilunbootstrap.app;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppConfigModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideEventBusFactory(AppConfigModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {  
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEventBus(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AppConfigModule module) {  
    return new AppConfigModule_ProvideEventBusFactory(module);
  }
}
