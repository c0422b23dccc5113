/*
 * Builds and hands out the app's shared objects. The constructor gives each of seven bindings a
 * SwitchingProvider keyed by an id and wrapped in Providers.cached. SwitchingProvider.get builds
 * the object for its id and pulls any dependency from the other provider fields, so all of those
 * fields must be set before the first get. Receivers and widgets are filled in directly by this
 * class. The nested builders create activity, service and fragment injectors that keep a reference
 * back here and read the same provider fields.
 */
package app.screen;

import in.dorvizo.screen_alive.view.FreeActivity;
import in.dorvizo.screen_alive.view.FreeNotificationActionReceiver;
import in.dorvizo.screen_alive.view.FreeNotificationService;
import in.dorvizo.screen_alive.view.FreeQuickSetting;
import in.dorvizo.screen_alive.view.FreeWidget;

import java.util.Collections;
import java.util.Set;

import app.about.AboutViewModel;
import app.handler.AboutHandler;
import app.handler.QuickSettingStore;
import app.inject.Providers;
import app.lifecycle.RetainedLifecycle;
import viewmodel.MainPresenter;
import app.module.ContextModule;
import app.provider.Provider;
import app.settings.SettingsViewModel;
import app.util.ComponentAccess;
import install.InstallInfo;
import app.widget.WidgetViewModel;

public final class AppComponent extends ApplicationComponentBase {

    /**
     * Source of the application context that ComponentAccess.applicationContext extracts for every
     * binding in SwitchingProvider.get.
     */
    public final ContextModule applicationModule;

    /**
     * Field initializers run before the constructor body, so this is already non-null when it is
     * handed to each SwitchingProvider below.
     */
    public final AppComponent selfComponent = this;

    public AppComponent(ContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;

        // Ids map one to one onto the cases of SwitchingProvider.get; for example, id 3 yields a
        // QuickSettingStore made from the application context.
        this.aboutViewModelProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 1));
        this.widgetViewModelProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 2));
        this.quickSettingStoreProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 3));
        this.settingsProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 4));
        this.aboutHandlerProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 5));
        // Id 0 builds MainPresenter, which reads the providers for ids 1 to 5 when first
        // requested.
        this.mainPresenterProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 0));
        this.installInfoProvider = Providers.cached(new SwitchingProvider<>(selfComponent, 6));
    }

    /**
     * Read for MainPresenter by the receiver, widget, activity, home tab, notification service and
     * tile injectors.
     */
    public Provider<MainPresenter> mainPresenterProvider;

    public Provider<AboutViewModel> aboutViewModelProvider;

    public Provider<WidgetViewModel> widgetViewModelProvider;

    /**
     * Read only by ActivityInjector, to set FreeActivity.installChecker.
     */
    public Provider<InstallInfo> installInfoProvider;

    public Provider<SettingsViewModel> settingsProvider;

    public Provider<QuickSettingStore> quickSettingStoreProvider;

    /**
     * Read by most injectors, and also inside SwitchingProvider for ids 0 and 5.
     */
    public Provider<AboutHandler> aboutHandlerProvider;

  /**
   * HiltApplicationBase.onCreate calls this before the platform onCreate; the empty body means no
   * binding is built at startup through it.
   */
  @Override
  public final void initialize() {
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Returns a fresh builder on every call; no builder is kept here.
    return new ActivityComponentBuilder(selfComponent);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(selfComponent);
  }

  @Override
  public final void injectNotificationActionReceiver(
      FreeNotificationActionReceiver freeNotificationActionReceiver) {
    // The receiver gets its presenter from the same MainPresenter provider that activities,
    // services and widgets read.
    freeNotificationActionReceiver.component = mainPresenterProvider.get();
  }

  @Override
  public final void injectWidget(FreeWidget freeWidget) {
    // ScreenWidgetProvider.buildRemoteViews uses all three fields, so WidgetProviderBase calls
    // this before it passes the broadcast on.
    freeWidget.widgetHandler = aboutHandlerProvider.get();
    freeWidget.widgetDataStore = quickSettingStoreProvider.get();
    freeWidget.component = mainPresenterProvider.get();
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns the immutable empty set from Collections on every call; nothing is ever added to it.
    return Collections.<Boolean>emptySet();
  }

  /**
   * Retained scope, made anew by each ActivityComponentBuilder.build; it owns the retained
   * lifecycle and creates fragment builders.
   */
  public static final class ActivityRetainedComponent extends ActivityComponentBase {
    public final ActivityRetainedComponent selfComponent = this;

    public final AppComponent component;

    public Provider lifecycleProvider;

    public ActivityRetainedComponent(AppComponent componentParam) {
      this.component = componentParam;
      // RetainedLifecycleProvider.get makes a new Hilt Lifecycle on each call; the
      // Providers.cached wrapper sits between it and getRetainedLifecycle.
      this.lifecycleProvider = Providers.cached(new RetainedLifecycleProvider<>());
    }

    @Override
    public final RetainedLifecycle getRetainedLifecycle() {
      return ((RetainedLifecycle) lifecycleProvider.get());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // The builder receives both parents, though its build passes only the app component on to
      // FragmentInjector.
      return new FragmentComponentBuilder(component, selfComponent);
    }

    @SuppressWarnings("unchecked")
    public static final class RetainedLifecycleProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        // Unchecked cast: callers must request a type compatible with RetainedLifecycle, as
        // getRetainedLifecycle does.
        return (T) new dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle();
      }
    }
  }

  public static final class ActivityComponentBuilder {
    public final AppComponent component;

    public ActivityComponentBuilder(AppComponent componentParam) {
      this.component = componentParam;
    }

    public ActivityInjector build() {
      // Each build creates a new ActivityRetainedComponent, so two builds never share a retained
      // lifecycle.
      return new ActivityInjector(component, new ActivityRetainedComponent(component));
    }

  }

  public static final class ServiceComponentBuilder {
    public final AppComponent component;

    public ServiceComponentBuilder(AppComponent componentParam) {
      this.component = componentParam;
    }

    public ServiceInjector build() {
      // Service injection needs no intermediate scope; the injector keeps only the app component.
      return new ServiceInjector(component);
    }

  }

  public static final class FragmentComponentBuilder {
    public final AppComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public FragmentComponentBuilder(AppComponent componentParam,
        ActivityRetainedComponent b) {
      this.component = componentParam;
      // Stored here, but never read by build below.
      this.retainedComponent = b;
    }

    public FragmentInjector build() {
      return new FragmentInjector(component);
    }
  }

  public static final class ViewComponent {
    public final AppComponent component;

    /**
     * Only the app component is stored; the other two arguments are not kept.
     */
    public ViewComponent(AppComponent componentParam, ActivityRetainedComponent b,
        ActivityInjector c) {
      this.component = componentParam;
    }
  }

  public static final class ActivityInjector extends ActivityInjectorBase {
    public final ActivityInjector selfComponent = this;

    public final AppComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public ActivityInjector(AppComponent componentParam,
        ActivityRetainedComponent b) {
      this.component = componentParam;
      this.retainedComponent = b;
    }

    @Override
    public final void injectActivity(FreeActivity freeActivity) {
      // Both activity fields come from app-level providers; the retained component plays no part
      // in activity injection.
      freeActivity.component = component.mainPresenterProvider.get();
      freeActivity.installChecker = component.installInfoProvider.get();
    }

    @Override
    public final ViewComponent viewComponentBuilder() {
      // Passes this injector and its retained component along with the app component.
      return new ViewComponent(component, retainedComponent, selfComponent);
    }
  }

  public static final class FragmentInjector extends FragmentComponentBase {
    public final AppComponent component;

    public FragmentInjector(AppComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void injectProductsTab(ProductsTabFragment productsTabFragment) {
      // The products tab takes the same AboutHandler provider as the about and home tabs.
      productsTabFragment.productsHandler = component.aboutHandlerProvider.get();
    }

    @Override
    public final void injectAboutTab(AboutTabFragment aboutTabFragment) {
      aboutTabFragment.handler = component.aboutHandlerProvider.get();
    }

    /**
     * baseHandler and sharedHandler both come from the AboutHandler provider.
     */
    @Override
    public final void injectHomeTab(HomeTabFragment homeTabFragment) {
      homeTabFragment.baseHandler = component.aboutHandlerProvider.get();
      // HomeTabFragment returns this from getComponent and binds it into its layout.
      homeTabFragment.homeViewModel = component.mainPresenterProvider.get();
      homeTabFragment.sharedHandler = component.aboutHandlerProvider.get();
    }
  }

  public static final class ServiceInjector extends ServiceComponentBase {
    public final AppComponent component;

    public ServiceInjector(AppComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void injectNotificationService(FreeNotificationService freeNotificationService) {
      // Four fields are filled from three providers; handler and serviceHandler both read
      // aboutHandlerProvider.
      freeNotificationService.settingStore = component.quickSettingStoreProvider.get();
      freeNotificationService.handler = component.aboutHandlerProvider.get();
      freeNotificationService.viewModel = component.mainPresenterProvider.get();
      freeNotificationService.serviceHandler = component.aboutHandlerProvider.get();
    }

    @Override
    public final void injectQuickSetting(FreeQuickSetting freeQuickSetting) {
      // ScreenTileService.onClick uses tileHandler when neither access is granted.
      freeQuickSetting.tileHandler = component.aboutHandlerProvider.get();
      freeQuickSetting.component = component.mainPresenterProvider.get();
    }
  }

  /**
   * One Provider class covers all seven bindings; the int id fixed at construction selects the
   * branch of get.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // No instance is kept here: every call constructs a new object for its id, and any reuse
      // depends on the wrapper around this provider.
      switch (id) {
        case 0: // MainPresenter
        // Arguments are evaluated left to right, so a MainPresenter request asks ids 1, 2, 3, 4
        // and then 5, and id 5 asks id 4 again.
        return (T) new MainPresenter(component.aboutViewModelProvider.get(), component.widgetViewModelProvider.get(), component.quickSettingStoreProvider.get(), component.settingsProvider.get(), component.aboutHandlerProvider.get());

        case 1: // AboutViewModel
        return (T) new AboutViewModel(ComponentAccess.applicationContext(component.applicationModule));

        case 2: // WidgetViewModel
        return (T) new WidgetViewModel(ComponentAccess.applicationContext(component.applicationModule));

        case 3: // QuickSettingStore
        return (T) new QuickSettingStore(ComponentAccess.applicationContext(component.applicationModule));

        case 4: // SettingsViewModel
        return (T) new SettingsViewModel(ComponentAccess.applicationContext(component.applicationModule));

        case 5: // AboutHandler
        // Example: requesting id 0 reaches settingsProvider twice, once as MainPresenter's fourth
        // argument and once through AboutHandler here.
        return (T) new AboutHandler(ComponentAccess.applicationContext(component.applicationModule), component.settingsProvider.get());

        case 6: // InstallInfo
        return (T) new InstallInfo(ComponentAccess.applicationContext(component.applicationModule));

        // Any id outside 0 to 6 ends here, and the AssertionError carries that id as its message.
        default: throw new AssertionError(id);
      }
    }
  }
}
