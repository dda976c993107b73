/*
 * Defines the app's Dagger component tree under Hilt, from a root singleton component down through
 * activity-retained, activity, view-model, fragment, view and service subcomponents. A parent
 * makes a child creatable by installing a small module whose `subcomponents` attribute names that
 * child; the module's @Binds then exposes the child's Builder as Hilt's generic builder type, so
 * Hilt's component managers can create children without knowing these concrete classes. The parent
 * chain is SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with
 * ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC under SingletonC. Each
 * scope annotation limits a scoped binding to one instance per instance of that component.
 */
package com.sellevel.anim;

import com.sellevel.anim.dependency_injection.SingletonModuleHilt;
import com.sellevel.anim.remove_bg.activities.RemoveEditActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.MainActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.MakeTextStickerActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.SavingActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.SearchStickerActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.StickerPackDetailsActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.TrimActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.onboarding.OnBoardingActivity_GeneratedInjector;
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen1Fragment_GeneratedInjector;
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen2Fragment_GeneratedInjector;
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen3Fragment_GeneratedInjector;
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen4Fragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.AddFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.BtsFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.CricketFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.CuteLittleFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.FavFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.FolderFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.ForYouStickerFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.FunnyTamilFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.HalloweenFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.HomeFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.KidsFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.LoveFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.MoviesFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.SearchFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.SquidGameFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.TextFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.TomJerryFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.TravelFragment_GeneratedInjector;
import com.sellevel.anim.view.fragment.TrendingFragment_GeneratedInjector;
import com.sellevel.anim.view.languages.EnglishLanguageActivity_GeneratedInjector;
import com.sellevel.anim.view.languages.HindiLanguageActivity_GeneratedInjector;
import com.sellevel.anim.view_model.FavouriteViewModel_HiltModules;
import com.sellevel.anim.view_model.StickerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components; Dagger reads the annotations
 * on the nested types to build the graph.
 */
public final class StickerMakerAppClass_HiltComponents {
  /**
   * Private and empty so that nothing can instantiate the holder; all members are static nested
   * types.
   */
  private StickerMakerAppClass_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * Binding the concrete Builder to ActivityRetainedComponentBuilder lets callers that request
     * the generic type receive a builder for ActivityRetainedC.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created from, and can reach, bindings of
   * a retained component.
   */
  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  abstract static class ActivityCBuilderModule {
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it
   * and cannot see activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  abstract static class ViewModelCBuilderModule {
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC; fragments therefore obtain their component from the hosting activity's
   * component.
   */
  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  abstract static class FragmentCBuilderModule {
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity and not of any fragment.
   */
  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  abstract static class ViewCBuilderModule {
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC inherits fragment bindings as well as activity
   * and retained ones.
   */
  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract static class ViewWithFragmentCBuilderModule {
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in the root SingletonC, so services skip the activity-retained layer and see only
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = StickerMakerAppClass_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  abstract static class ServiceCBuilderModule {
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      MakeTextStickerActivity_GeneratedInjector,
      SavingActivity_GeneratedInjector,
      SearchStickerActivity_GeneratedInjector,
      StickerPackDetailsActivity_GeneratedInjector,
      TrimActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      EnglishLanguageActivity_GeneratedInjector,
      HindiLanguageActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      RemoveEditActivity_GeneratedInjector,
      ActivityComponent,
      GeneratedComponent {
    // Extends Hilt's ActivityComponentBuilder so the activity component manager can build this
    // subcomponent through the binding in ActivityCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs only ViewWithFragmentCBuilderModule, so besides inherited bindings it contributes the
   * ability to create view-with-fragment children. As with ActivityC, the interfaces listed here
   * supply the methods Dagger exposes, and a fragment missing from the list gets no method on this
   * component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements OnboardingScreen1Fragment_GeneratedInjector,
      OnboardingScreen2Fragment_GeneratedInjector,
      OnboardingScreen3Fragment_GeneratedInjector,
      OnboardingScreen4Fragment_GeneratedInjector,
      AddFragment_GeneratedInjector,
      BtsFragment_GeneratedInjector,
      CricketFragment_GeneratedInjector,
      CuteLittleFragment_GeneratedInjector,
      FavFragment_GeneratedInjector,
      FolderFragment_GeneratedInjector,
      ForYouStickerFragment_GeneratedInjector,
      FunnyTamilFragment_GeneratedInjector,
      HalloweenFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      KidsFragment_GeneratedInjector,
      LoveFragment_GeneratedInjector,
      MoviesFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SquidGameFragment_GeneratedInjector,
      TextFragment_GeneratedInjector,
      TomJerryFragment_GeneratedInjector,
      TravelFragment_GeneratedInjector,
      TrendingFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FavouriteViewModel_HiltModules.KeyModule.class,
          StickerViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FavouriteViewModel_HiltModules.BindsModule.class,
          StickerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, the type bound in ViewModelCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          SingletonModuleHilt.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements StickerMakerAppClass_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
