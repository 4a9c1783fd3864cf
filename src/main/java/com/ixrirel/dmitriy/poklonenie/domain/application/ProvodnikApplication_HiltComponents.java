/*
 * Declares the Dagger component tree that Hilt uses for the app, from the application-wide
 * SingletonC down to per-view components. Each parent reaches a child in two ways: through a small
 * module that names the child subcomponent and @Binds its builder to a Hilt builder type, and
 * through entry-point interfaces that Hilt's component managers call to fetch that builder.
 * Control therefore flows top-down: SingletonC yields ActivityRetainedC and ServiceC,
 * ActivityRetainedC yields ActivityC and ViewModelC, ActivityC yields FragmentC and ViewC, and
 * FragmentC yields ViewWithFragmentC. A child sees every binding of its ancestors, but a parent
 * never sees a child's bindings.
 */
package com.ixrirel.dmitriy.poklonenie.domain.application;

import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.DataSourceModule;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.RepositoryModule;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.SingletonModule;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.UseCaseModule;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.ViewModelLifecycleModule;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook.NotebookFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook.NotebookViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheet_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchFragment_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel_HiltModules;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeActivity_GeneratedInjector;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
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
 * The application's Dagger component hierarchy, from the singleton component down to view components.
 */
public final class ProvodnikApplication_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it only groups the nested component and
   * module types.
   */
  private ProvodnikApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          SingletonModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ProvodnikApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Names ServiceC as a subcomponent of the component that installs this module, here SingletonC,
   * so that parent can hand out ServiceC.Builder.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to Hilt's ServiceComponentBuilder. ServiceComponentManager asks for
     * that type through the ServiceComponentBuilderEntryPoint that SingletonC implements, and
     * without this alias the lookup has no binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Names ActivityRetainedC as a child of SingletonC so that SingletonC can supply
   * ActivityRetainedC.Builder.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets Hilt's ActivityRetainedComponentManager ask for the generic
     * ActivityRetainedComponentBuilder. It does so through the
     * ActivityRetainedComponentBuilderEntryPoint on SingletonC and receives this tree's concrete
     * builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Service-level component with no modules of its own, so a service injected through it draws on
   * SingletonC's bindings. It is created through the Builder below.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Its methods come from ServiceComponentBuilder, so Hilt's service manager can build ServiceC
     * without depending on this concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that Hilt keeps for one activity across configuration changes. It holds each feature
   * ViewModel's KeyModule, while the matching BindsModule for the same ViewModel sits in
   * ViewModelC. The two lists name the same ViewModels and must stay in step when one is added or
   * removed. ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC its
   * children. Activities and ViewModels are therefore sibling branches: both see this component's
   * bindings, but neither sees the other's.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AdministrationViewModel_HiltModules.KeyModule.class,
          AppReviewQuestionnairesViewModel_HiltModules.KeyModule.class,
          ArchivePrayViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ChooseCourseViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FavoriteSongViewModel_HiltModules.KeyModule.class,
          LessonDetailViewModel_HiltModules.KeyModule.class,
          LessonsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaterialDetailViewModel_HiltModules.KeyModule.class,
          MaterialsCategoryViewModel_HiltModules.KeyModule.class,
          MaterialsListViewModel_HiltModules.KeyModule.class,
          NewsBookmarkViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NoteDetailViewModel_HiltModules.KeyModule.class,
          NotebookViewModel_HiltModules.KeyModule.class,
          PopularSongsViewModel_HiltModules.KeyModule.class,
          PrayDetailViewModel_HiltModules.KeyModule.class,
          PrayerNotebookViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuietTimeDetailViewModel_HiltModules.KeyModule.class,
          QuietTimeWeekViewModel_HiltModules.KeyModule.class,
          RandomSongBottomSheetViewModel_HiltModules.KeyModule.class,
          SongByThemeListViewModel_HiltModules.KeyModule.class,
          SongDetailViewModel_HiltModules.KeyModule.class,
          SongListViewModel_HiltModules.KeyModule.class,
          SongSearchViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentManager obtains this builder via the entry point on SingletonC and
    // uses it to build an ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Names ViewModelC as a child of ActivityRetainedC. This makes ViewModelComponentBuilder
   * injectable there and in ActivityC below it.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to Hilt's ViewModelComponentBuilder, the type
     * HiltViewModelFactory requests when it needs a component to build a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Component in which Hilt ViewModels are built. Besides every feature BindsModule, it installs
   * DataSourceModule, RepositoryModule and UseCaseModule. Data sources, repositories and use cases
   * bound by those modules are visible to ViewModels but not to activities, fragments or
   * SingletonC. Making one of them available more widely means moving its binding to a module
   * higher in the tree. HiltViewModelFactory reaches the ViewModels through the
   * ViewModelFactoriesEntryPoint that this class implements.
   */
  @Subcomponent(
      modules = {
          AdministrationViewModel_HiltModules.BindsModule.class,
          AppReviewQuestionnairesViewModel_HiltModules.BindsModule.class,
          ArchivePrayViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          ChooseCourseViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FavoriteSongViewModel_HiltModules.BindsModule.class,
          LessonDetailViewModel_HiltModules.BindsModule.class,
          LessonsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaterialDetailViewModel_HiltModules.BindsModule.class,
          MaterialsCategoryViewModel_HiltModules.BindsModule.class,
          MaterialsListViewModel_HiltModules.BindsModule.class,
          NewsBookmarkViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NoteDetailViewModel_HiltModules.BindsModule.class,
          NotebookViewModel_HiltModules.BindsModule.class,
          PopularSongsViewModel_HiltModules.BindsModule.class,
          PrayDetailViewModel_HiltModules.BindsModule.class,
          PrayerNotebookViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuietTimeDetailViewModel_HiltModules.BindsModule.class,
          QuietTimeWeekViewModel_HiltModules.BindsModule.class,
          RandomSongBottomSheetViewModel_HiltModules.BindsModule.class,
          SongByThemeListViewModel_HiltModules.BindsModule.class,
          SongDetailViewModel_HiltModules.BindsModule.class,
          SongListViewModel_HiltModules.BindsModule.class,
          SongSearchViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ViewModelLifecycleModule.class,
          DataSourceModule.class,
          RepositoryModule.class,
          UseCaseModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Its methods come from ViewModelComponentBuilder. Hilt builds ViewModelC through that
    // interface, never through this concrete type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Names ActivityC as a child of ActivityRetainedC, so each activity's component hangs off its
   * retained component.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as Hilt's ActivityComponentBuilder, which ActivityComponentManager
     * fetches through the entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component. It injects MainActivity and WelcomeActivity through their injector
   * interfaces, so an activity gets an injection method only if its interface appears in this
   * implements list. The DefaultViewModelFactories and HiltViewModelFactory entry points let the
   * activity obtain its ViewModel factory. That factory can reach ViewModelComponentBuilder
   * because ActivityRetainedC, this component's parent, installs ViewModelCBuilderModule.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager reaches this builder through the ActivityComponentBuilderEntryPoint
    // implemented by ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Names FragmentC as a child of ActivityC, so a fragment's component is built from its host
   * activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as Hilt's FragmentComponentBuilder. FragmentComponentManager
     * requests that type through the entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Names ViewC as a child of ActivityC for views that get activity-level bindings only.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as Hilt's ViewComponentBuilder, fetched through the
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-fragment component. Each listed fragment, dialog and bottom sheet is injected through its
   * injector interface here, so a screen missing from the list has no injection method. The only
   * module it installs is its child builder module, so fragments inject what ActivityC and its
   * ancestors provide. ViewModelC's data sources, repositories and use cases cannot be reached
   * from here. The DefaultViewModelFactories.FragmentEntryPoint gives fragments their ViewModel
   * factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AdministrationFragment_GeneratedInjector,
      AuthDialog_GeneratedInjector,
      ChooseCourseFragment_GeneratedInjector,
      LessonDetailFragment_GeneratedInjector,
      LessonsFragment_GeneratedInjector,
      MaterialsCategoryFragment_GeneratedInjector,
      MaterialDetailFragment_GeneratedInjector,
      MaterialsListFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsBookmarkFragment_GeneratedInjector,
      NoteDetailFragment_GeneratedInjector,
      NotebookFragment_GeneratedInjector,
      ArchivePrayFragment_GeneratedInjector,
      PrayDetailFragment_GeneratedInjector,
      PrayerNotebookFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      AppReviewQuestionnairesFragment_GeneratedInjector,
      QuietTimeDetailFragment_GeneratedInjector,
      QuietTimeWeekFragment_GeneratedInjector,
      SongByThemeListFragment_GeneratedInjector,
      SongDetailFragment_GeneratedInjector,
      FavoriteSongFragment_GeneratedInjector,
      SongListFragment_GeneratedInjector,
      PopularSongsFragment_GeneratedInjector,
      RandomSongBottomSheet_GeneratedInjector,
      SongSearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager obtains this builder via the FragmentComponentBuilderEntryPoint on
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Names ViewWithFragmentC as a child of FragmentC, the only component that installs this module.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as Hilt's ViewWithFragmentComponentBuilder, fetched
     * through the entry point FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views that need fragment bindings. As a child of FragmentC it sees bindings that
   * ViewC does not, and it adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder via the ViewWithFragmentComponentBuilderEntryPoint
     * on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, so views built through it see activity-level
   * and wider bindings but no fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder via the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
