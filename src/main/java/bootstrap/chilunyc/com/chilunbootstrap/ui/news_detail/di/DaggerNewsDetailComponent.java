/*
 * Wires the news-detail object graph on top of an ApplicationComponent. Builder collects the
 * module and the parent component, build checks them, and the constructor runs initialize, which
 * chains the providers together. EventBus and Resources are fetched from the parent on each
 * request, and the two members injectors pass them into the activity and the fragment. The
 * presenter is built by NewsDetailPresenterImpl_Factory and then passed through NewsDetailModule.
 * The inject methods and presenter() only read providers that initialize has already set.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.di;

import android.content.res.Resources;

import bootstrap.chilunyc.com.chilunbootstrap.app.ApplicationComponent;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailActivity;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailActivity_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailFragment;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailFragment_MembersInjector;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailPresenterImpl;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.NewsDetailPresenterImpl_Factory;
import bootstrap.chilunyc.com.chilunbootstrap.ui.news_detail.mvp.NewsDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<NewsDetailFragment> newsDetailFragmentMembersInjector;

  private Provider<EventBus> eventBusProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the impl and every later get on this component
   * returns that same object.
   */
  private Provider<NewsDetailPresenterImpl> newsDetailPresenterImplProvider;

  /**
   * Also cached with DoubleCheck, so presenter() returns one NewsDetailPresenter per component
   * instance, built from the one cached impl.
   */
  private Provider<NewsDetailPresenter> provideNewsDetailPresenterProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each injector or factory captures a provider field's current value. Each
   * provider is therefore assigned before anything that uses it, and swapping the steps would hand
   * null to those constructors.
   */
  private void initialize(final Builder builder) {

    this.eventBusProvider =
        new EventBusProvider(builder.applicationComponent);

    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(eventBusProvider);

    this.resourcesProvider =
        new ResourcesProvider(builder.applicationComponent);

    this.newsDetailFragmentMembersInjector =
        NewsDetailFragment_MembersInjector.create(eventBusProvider, resourcesProvider);

    // With the no-op members injector, the impl receives its bus only through its constructor and
    // no fields are set afterwards.
    this.newsDetailPresenterImplProvider =
        DoubleCheck.provider(
            NewsDetailPresenterImpl_Factory.create(MembersInjectors.<NewsDetailPresenterImpl>noOp(), eventBusProvider));

    this.provideNewsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailModule_ProvideNewsDetailPresenterFactory.create(
                builder.newsDetailModule, newsDetailPresenterImplProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    newsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsDetailFragment newsDetailFragment) {
    newsDetailFragmentMembersInjector.injectMembers(newsDetailFragment);
  }

  @Override
  public NewsDetailPresenter presenter() {
    return provideNewsDetailPresenterProvider.get();
  }

  public static final class Builder {
    private NewsDetailModule newsDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default NewsDetailModule. A missing ApplicationComponent
     * cannot be defaulted, so build throws IllegalStateException instead.
     */
    public NewsDetailComponent build() {
      if (newsDetailModule == null) {
        this.newsDetailModule = new NewsDetailModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    public Builder newsDetailModule(NewsDetailModule newsDetailModule) {
      // Preconditions.checkNotNull makes a null argument fail here with a NullPointerException
      // rather than later.
      this.newsDetailModule = Preconditions.checkNotNull(newsDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final ApplicationComponent applicationComponent;

    ResourcesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Resources get() {
      // The parent's resources() is called on every get, not once, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.resources(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final ApplicationComponent applicationComponent;

    EventBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      // Same pattern as ResourcesProvider: each get asks the parent's eventBus() again and rejects
      // null.
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
