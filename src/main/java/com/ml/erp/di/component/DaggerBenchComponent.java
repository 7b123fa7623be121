/*
 * Builds the presenter for the bench fragment. The Builder supplies a BenchModule and an
 * AppComponent; initialize chains AppComponent adapters into BenchModel, the module's contract
 * model and view, and finally BenchPresenter. inject assigns that presenter to a BenchFragment.
 * The four DoubleCheck-wrapped providers return their first instance on every later call, so one
 * component instance yields one shared model, view and presenter.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.BenchModule;
import com.ml.erp.di.module.BenchModule_ProvideBenchModelFactory;
import com.ml.erp.di.module.BenchModule_ProvideBenchViewFactory;
import com.ml.erp.mvp.contract.BenchContract;
import com.ml.erp.mvp.model.BenchModel;
import com.ml.erp.mvp.model.BenchModel_Factory;
import com.ml.erp.mvp.presenter.BenchPresenter;
import com.ml.erp.mvp.presenter.BenchPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.BenchFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBenchComponent implements BenchComponent {
  /**
   * Adapter fields are plain providers without DoubleCheck. Each get() asks the AppComponent
   * again, so whatever the AppComponent returns on that call is what the consumer sees.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model provider. It is fed only into the module's model factory, which exposes it as
   * BenchContract.Model.
   */
  private Provider<BenchModel> benchModelProvider;

  private Provider<BenchContract.Model> provideBenchModelProvider;

  private Provider<BenchContract.View> provideBenchViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<BenchPresenter> benchPresenterProvider;

  /**
   * Private constructor reached only from Builder.build, after both builder fields have been
   * checked for null.
   */
  private DaggerBenchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every provider below depends only on fields assigned above it. Moving a create call ahead of
    // one of its inputs would hand that factory a null provider.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The concrete model is built from the repository manager, Gson and Application adapters.
    // DoubleCheck keeps the first BenchModel, so later get() calls return it without running the
    // factory again.
    this.benchModelProvider =
        DoubleCheck.provider(
            BenchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBenchModelProvider =
        DoubleCheck.provider(
            BenchModule_ProvideBenchModelFactory.create(builder.benchModule, benchModelProvider));
    // The view comes from the module alone. Caching it means every presenter request on this
    // component sees the same BenchContract.View.
    this.provideBenchViewProvider =
        DoubleCheck.provider(BenchModule_ProvideBenchViewFactory.create(builder.benchModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes the contract model and view plus four AppComponent services. The same
    // applicationProvider also served the model factory.
    this.benchPresenterProvider =
        DoubleCheck.provider(
            BenchPresenter_Factory.create(
                provideBenchModelProvider,
                provideBenchViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BenchFragment fragment) {
    injectBenchFragment(fragment);
  }

  private BenchFragment injectBenchFragment(BenchFragment instance) {
    // The first get() builds the presenter. Injecting a second BenchFragment from the same
    // component stores that same presenter on it rather than a fresh one.
    BaseFragment_MembersInjector.injectMPresenter(instance, benchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BenchModule benchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example, an empty builder fails with a
     * message naming BenchModule, and once the module is set the message names AppComponent.
     */
    public BenchComponent build() {
      if (benchModule == null) {
        throw new IllegalStateException(BenchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBenchComponent(this);
    }

    /**
     * A null argument fails immediately in checkNotNull. Calling this again replaces the stored
     * module, and build uses whichever was set last.
     */
    public Builder benchModule(BenchModule benchModule) {
      this.benchModule = Preconditions.checkNotNull(benchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter over AppComponent.repositoryManager(). It keeps only the component reference and never
   * stores the returned manager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return becomes a NullPointerException with this message, so BenchModel never
      // receives a null repository manager from here.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Re-reads the image loader on each call. Because the presenter provider is cached, in
      // practice this is asked only while the first presenter is being built.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
