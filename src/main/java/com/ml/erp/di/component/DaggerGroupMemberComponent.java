/*
 * Gives a GroupMemberFragment its presenter. Builder.build requires a GroupMemberModule and an
 * AppComponent, and the constructor's initialize links them into Providers. App-wide objects are
 * read from the AppComponent, the concrete model is made from three of them and passed through the
 * module, and the presenter takes the module's model and view plus the error handler, image
 * loader, app manager and Application. inject gets the presenter and stores it in the fragment.
 * All module-side and presenter providers cache their first result, so objects are shared per
 * component instance.
 */
package com.ml.erp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ml.erp.di.module.GroupMemberModule;
import com.ml.erp.di.module.GroupMemberModule_ProvideGroupMemberModelFactory;
import com.ml.erp.di.module.GroupMemberModule_ProvideGroupMemberViewFactory;
import com.ml.erp.mvp.contract.GroupMemberContract;
import com.ml.erp.mvp.model.GroupMemberModel;
import com.ml.erp.mvp.model.GroupMemberModel_Factory;
import com.ml.erp.mvp.presenter.GroupMemberPresenter;
import com.ml.erp.mvp.presenter.GroupMemberPresenter_Factory;
import com.ml.erp.mvp.ui.fragment.GroupMemberFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupMemberComponent implements GroupMemberComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model. Only the module factory consumes it, to produce the contract model below.
   */
  private Provider<GroupMemberModel> groupMemberModelProvider;

  private Provider<GroupMemberContract.Model> provideGroupMemberModelProvider;

  /**
   * Built from the module alone and cached, so the presenter's view stays fixed after its first
   * get.
   */
  private Provider<GroupMemberContract.View> provideGroupMemberViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<GroupMemberPresenter> groupMemberPresenterProvider;

  /**
   * Reachable only from Builder.build, after both null checks have passed.
   */
  private DaggerGroupMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order because create stores the field values passed to it.
   * If a step ran before the fields it reads were assigned, its factory would hold null and fail
   * at the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapping in DoubleCheck means the model is created lazily on the first get, and that same
    // object is returned afterwards.
    this.groupMemberModelProvider =
        DoubleCheck.provider(
            GroupMemberModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Gets the cached model provider, so repeated module calls all see one model.
    this.provideGroupMemberModelProvider =
        DoubleCheck.provider(
            GroupMemberModule_ProvideGroupMemberModelFactory.create(
                builder.groupMemberModule,
                groupMemberModelProvider));
    this.provideGroupMemberViewProvider =
        DoubleCheck.provider(
            GroupMemberModule_ProvideGroupMemberViewFactory.create(builder.groupMemberModule));
    // Left unscoped: these adapters hold no instance themselves and delegate every get to the
    // AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory receives the same applicationProvider object as the model factory. Its
    // DoubleCheck wrapper gives one presenter per component.
    this.groupMemberPresenterProvider =
        DoubleCheck.provider(
            GroupMemberPresenter_Factory.create(
                provideGroupMemberModelProvider,
                provideGroupMemberViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GroupMemberFragment fragment) {
    injectGroupMemberFragment(fragment);
  }

  /**
   * The presenter comes from a cached provider. Injecting a second fragment with this component
   * therefore reuses the first presenter, so a separate presenter needs a separate component.
   */
  private GroupMemberFragment injectGroupMemberFragment(GroupMemberFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, groupMemberPresenterProvider.get());
    return instance;
  }

  /**
   * The setters throw NullPointerException on null at call time, while build throws
   * IllegalStateException for a value never set. A later call to a setter overwrites the earlier
   * value.
   */
  public static final class Builder {
    private GroupMemberModule groupMemberModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With both inputs missing, only the module is reported, because it is checked first.
     */
    public GroupMemberComponent build() {
      if (groupMemberModule == null) {
        throw new IllegalStateException(GroupMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupMemberComponent(this);
    }

    public Builder groupMemberModule(GroupMemberModule groupMemberModule) {
      this.groupMemberModule = Preconditions.checkNotNull(groupMemberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps the AppComponent accessor for a Provider. Each get calls the accessor again and rejects
   * a null result with a NullPointerException carrying the message shown.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the model factory.
   */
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

  /**
   * The one adapter that both the model and the presenter factories use.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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

  /**
   * This adapter and the next two are read only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
