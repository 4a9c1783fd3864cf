/*
 * Wires the app's object graph with Hilt. A static Builder makes the application-wide
 * SingletonCImpl, which hands out builders for the activity-retained, service, activity, fragment,
 * view and view-model components, and each child keeps references to its parents. Shared objects
 * such as SharedPreferences, Firestore, the Room database, repositories and managers live in
 * SingletonCImpl behind DoubleCheck providers, so each is built once on first use and then reused.
 * In every component a SwitchingProvider chooses what to construct from an integer id, and view
 * models are found by class name in ViewModelCImpl's map. Objects not wrapped in DoubleCheck are
 * built again on every call.
 */
package com.ixrirel.dmitriy.poklonenie.domain.application;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.auth.AuthUI;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.FavoriteSongDataLocalDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.SongLocalDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.ConfigurationRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.LessonRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NotebookRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.PrayerNotebookRemoteDatasource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuestionnairesRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuietTimeRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.SongRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource;
import com.ixrirel.dmitriy.poklonenie.data.repository.ConfigRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.ConfigRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.FavoritesSongRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.LessonRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NewsRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NotebookRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.PrayerNotebookRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.QuestionnairesRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.QuietTimeRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.SongRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.UserRepositoryImpl;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule_ProvideAuthUIFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule_ProvideFirebaseAuthFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule_ProvideFirebaseFirestoreFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule_ProvideFirebaseStorageFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule_ProvideRoomDatabaseFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.DataSourceModule_ProvideLessonDataSourceFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.DataSourceModule_ProvideNewsRemoteDataSourceFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.DataSourceModule_ProvideQuestionnairesRemoteDataSourceFactory;
import com.ixrirel.dmitriy.poklonenie.domain.di.modules.DataSourceModule_ProvideSeminarRemoteDataSourceFactory;
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager;
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.AuthManagerImpl;
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.BrowserManagerImpl;
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.CourseManagerImpl;
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl;
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.SongDetailConfigurationManagerImpl;
import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.DayNightUseCaseImpl;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetAllSongThemeUseCaseImpl;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetStringFromResourcesUseCaseImpl;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.IsFirstEnterForAppUseCaseImpl;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.NetworkConnectivityUseCaseImpl;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.PrayerNotebookTeachUseCaseImpl;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainActivity;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook.NotebookFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook.NotebookViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook.NotebookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManager;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManagerImpl;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheet;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchFragment;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeActivity;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeViewModel;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. Code outside this class reaches it only through builder(), because
 * the constructor is private and every nested implementation class is private. The suppressions
 * cover the raw Provider casts and unchecked (T) casts used throughout the nested providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProvodnikApplication_HiltComponents_SingletonC {
  // Private and empty, so no instance of the outer class ever exists. It serves only as a
  // namespace for builder() and the nested component classes.
  private DaggerProvodnikApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new, independent Builder. Two builders built separately give two unrelated
  // singleton graphs, each with its own SharedPreferences, database and repository instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module instances the singleton component needs. The Builder is single-use in
  // practice: build() reads the fields as they stand, so setting a module after build has no
  // effect on the component already returned.
  public static final class Builder {
    /**
     * Required. It supplies the Context and Application handed to SharedPreferences, the Room
     * database, the player and browser managers and several use cases, so build() refuses to
     * proceed while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is not set, build() replaces it with a default AppModule before
     * constructing the singleton component.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing context module is reported at
     * the call site rather than later inside build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same fail-fast null check as above. Calling it again simply replaces the previously stored
     * module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is still checked for null, so passing null fails here even though the module
      // itself is discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Finishes the singleton graph. It fills in a default AppModule, verifies that the context
     * module was supplied, and then creates SingletonCImpl, whose constructor immediately sets up
     * every singleton provider without building any of the objects behind them yet.
     */
    public ProvodnikApplication_HiltComponents.SingletonC build() {
      // Falls back to a plain AppModule, so callers that never call appModule(...) still get the
      // Firebase, SharedPreferences and Room factory methods it backs.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws an IllegalStateException naming ApplicationContextModule when the setter was never
      // called, because the graph has no way to make a Context on its own.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The two modules are passed in this order and stored unchanged; SingletonCImpl reads them
      // later whenever one of its SwitchingProviders needs a Context, Application or AppModule
      // factory.
      return new SingletonCImpl(applicationContextModule, appModule);
    }
  }

  // Builds a view component tied to a fragment. All four parent components are fixed when the
  // builder is created by FragmentCImpl, so the caller only supplies the View before build().
  private static final class ViewWithFragmentCBuilder implements ProvodnikApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only mutable state here. It stays null until view(...) is called, and build() checks it
     * before creating the component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with a NullPointerException instead of surfacing later inside
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProvodnikApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component attached only to an activity, without a fragment.
  // ActivityCImpl.viewComponentBuilder() creates one with its own singleton, retained and activity
  // references.
  private static final class ViewCBuilder implements ProvodnikApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProvodnikApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two per-view-model inputs. Both the SavedStateHandle and the ViewModelLifecycle
  // must be set before build(), and the parents come from the activity that created this builder.
  private static final class ViewModelCBuilder implements ProvodnikApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called, and checked in build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called, and checked in build() after the
     * SavedStateHandle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ProvodnikApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Makes one ActivityCImpl per activity instance. It is reached through
  // ActivityRetainedCImpl.activityComponentBuilder(), so every activity component shares that
  // retained component and the single root graph.
  private static final class ActivityCBuilder implements ProvodnikApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ProvodnikApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Makes one FragmentCImpl per fragment. ActivityCImpl creates it with its own references, so
  // fragments in the same activity share that activity's component and the view models it can
  // build.
  private static final class FragmentCBuilder implements ProvodnikApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected immediately with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ProvodnikApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Leaf component for views inside a fragment. It stores only its parent components, so it
  // exposes nothing beyond what its parents already provide.
  private static final class ViewWithFragmentCImpl extends ProvodnikApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points at this instance, so code in this class can hand the current component to nested
     * objects the same way the other components pass their self references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Leaf component for views attached directly to an activity. It keeps only its three parents.
  private static final class ViewCImpl extends ProvodnikApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. Its main job is to give the activity the view-model key set and a
  // factory that builds view-model components under this activity's retained component, and it is
  // the source of fragment and view builders.
  private static final class ActivityCImpl extends ProvodnikApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to the fragment and view builders so they can record which activity
     * component they belong to.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so this call sets no field on MainActivity. Objects the activity needs
     * come through the view-model factory below.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Also empty: WelcomeActivity gets nothing from this call, and WelcomeViewModel reaches it
     * only through the view-model factory.
     */
    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    /**
     * Each call builds a new factory from the current key set and a new ViewModelCBuilder bound to
     * this activity's retained component. View models made through it therefore draw on the same
     * singletons as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists which view-model classes this graph can build. Every key comes from that view model's
     * own key module, one per view model, giving 29 entries that line up with the 29 entries of
     * ViewModelCImpl.getHiltViewModelMap().
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of keeps the first occurrence of each element, so if two key modules returned
      // the same string the set would hold fewer than 29 keys without failing.
      return ImmutableSet.<String>of(AdministrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppReviewQuestionnairesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArchivePrayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteSongViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LessonDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LessonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaterialDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaterialsCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaterialsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsBookmarkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoteDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotebookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PopularSongsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrayDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrayerNotebookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuietTimeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuietTimeWeekViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RandomSongBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongByThemeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on each call. Nothing is cached, so two view models get two separate
     * ViewModelCImpl instances and separate per-view-model helper objects.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The new FragmentCBuilder captures this activity component, so every fragment component made
     * from it reports this activity as its parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same pattern as the fragment builder, for views that sit directly under the activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Per-fragment component. It never builds view models itself and sends that work to its
  // activity, so a fragment and its host activity see the same key set.
  private static final class FragmentCImpl extends ProvodnikApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed on to ViewWithFragmentCBuilder so views made under this fragment
     * record it as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty, like every inject method of this class: none of them writes a field on the fragment
     * passed in.
     */
    @Override
    public void injectSongSearchFragment(SongSearchFragment songSearchFragment) {
    }

    @Override
    public void injectAuthDialog(AuthDialog authDialog) {
    }

    @Override
    public void injectFavoriteSongFragment(FavoriteSongFragment favoriteSongFragment) {
    }

    @Override
    public void injectPopularSongsFragment(PopularSongsFragment popularSongsFragment) {
    }

    @Override
    public void injectSongByThemeListFragment(SongByThemeListFragment songByThemeListFragment) {
    }

    @Override
    public void injectRandomSongBottomSheet(RandomSongBottomSheet randomSongBottomSheet) {
    }

    @Override
    public void injectSongDetailFragment(SongDetailFragment songDetailFragment) {
    }

    @Override
    public void injectSongListFragment(SongListFragment songListFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectNotebookFragment(NotebookFragment notebookFragment) {
    }

    @Override
    public void injectNoteDetailFragment(NoteDetailFragment noteDetailFragment) {
    }

    @Override
    public void injectQuietTimeWeekFragment(QuietTimeWeekFragment quietTimeWeekFragment) {
    }

    @Override
    public void injectQuietTimeDetailFragment(QuietTimeDetailFragment quietTimeDetailFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectNewsBookmarkFragment(NewsBookmarkFragment newsBookmarkFragment) {
    }

    @Override
    public void injectChooseCourseFragment(ChooseCourseFragment chooseCourseFragment) {
    }

    @Override
    public void injectLessonsFragment(LessonsFragment lessonsFragment) {
    }

    @Override
    public void injectLessonDetailFragment(LessonDetailFragment lessonDetailFragment) {
    }

    @Override
    public void injectMaterialsListFragment(MaterialsListFragment materialsListFragment) {
    }

    @Override
    public void injectMaterialsCategoryFragment(MaterialsCategoryFragment materialsCategoryFragment) {
    }

    @Override
    public void injectMaterialDetailFragment(MaterialDetailFragment materialDetailFragment) {
    }

    @Override
    public void injectAdministrationFragment(AdministrationFragment administrationFragment) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectPrayerNotebookFragment(PrayerNotebookFragment prayerNotebookFragment) {
    }

    @Override
    public void injectArchivePrayFragment(ArchivePrayFragment archivePrayFragment) {
    }

    @Override
    public void injectPrayDetailFragment(PrayDetailFragment prayDetailFragment) {
    }

    @Override
    public void injectAppReviewQuestionnairesFragment(
        AppReviewQuestionnairesFragment appReviewQuestionnairesFragment) {
    }

    /**
     * Delegates to the activity, so each call still builds a new factory with the activity's keys
     * and retained component rather than any fragment-specific one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Bundles this fragment with all of its ancestors, so a view component made from it can reach
     * the singleton, retained, activity and fragment components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Per-view-model component. Its constructor registers one provider per view-model class, and
  // Hilt's factory picks the provider whose class-name key matches the request. Helper methods
  // here build repositories and use cases fresh for each call, while shared services come from
  // SingletonCImpl.
  private static final class ViewModelCImpl extends ProvodnikApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference given to every SwitchingProvider so that provider can call this component's
     * private helper methods when it builds a view model.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 29 provider fields below is assigned once in initialize() and never wrapped in
     * DoubleCheck, so every get() constructs a new view model instance.
     */
    private Provider<AdministrationViewModel> administrationViewModelProvider;

    private Provider<AppReviewQuestionnairesViewModel> appReviewQuestionnairesViewModelProvider;

    private Provider<ArchivePrayViewModel> archivePrayViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ChooseCourseViewModel> chooseCourseViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FavoriteSongViewModel> favoriteSongViewModelProvider;

    private Provider<LessonDetailViewModel> lessonDetailViewModelProvider;

    private Provider<LessonsViewModel> lessonsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MaterialDetailViewModel> materialDetailViewModelProvider;

    private Provider<MaterialsCategoryViewModel> materialsCategoryViewModelProvider;

    private Provider<MaterialsListViewModel> materialsListViewModelProvider;

    private Provider<NewsBookmarkViewModel> newsBookmarkViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<NoteDetailViewModel> noteDetailViewModelProvider;

    private Provider<NotebookViewModel> notebookViewModelProvider;

    private Provider<PopularSongsViewModel> popularSongsViewModelProvider;

    private Provider<PrayDetailViewModel> prayDetailViewModelProvider;

    private Provider<PrayerNotebookViewModel> prayerNotebookViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuietTimeDetailViewModel> quietTimeDetailViewModelProvider;

    private Provider<QuietTimeWeekViewModel> quietTimeWeekViewModelProvider;

    private Provider<RandomSongBottomSheetViewModel> randomSongBottomSheetViewModelProvider;

    private Provider<SongByThemeListViewModel> songByThemeListViewModelProvider;

    private Provider<SongDetailViewModel> songDetailViewModelProvider;

    private Provider<SongListViewModel> songListViewModelProvider;

    private Provider<SongSearchViewModel> songSearchViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle arrive as arguments, but none of the providers
     * set up here reads them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor, because getHiltViewModelMap() reads the provider fields and
      // would put null values in the map if they were still unset.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new data source on each call, built on the one shared Firestore instance, which is created
     * on first use by SingletonCImpl's DoubleCheck provider.
     */
    private QuestionnairesRemoteDataSource questionnairesRemoteDataSource() {
      return DataSourceModule_ProvideQuestionnairesRemoteDataSourceFactory.provideQuestionnairesRemoteDataSource(singletonCImpl.provideFirebaseFirestoreProvider.get());
    }

    /**
     * Unscoped: AdministrationViewModel and AppReviewQuestionnairesViewModel each get their own
     * repository, each wrapping its own data source.
     */
    private QuestionnairesRepositoryImpl questionnairesRepositoryImpl() {
      return new QuestionnairesRepositoryImpl(questionnairesRemoteDataSource());
    }

    /**
     * Built with the Application object taken from the context module, and rebuilt on every call.
     */
    private NetworkConnectivityUseCaseImpl networkConnectivityUseCaseImpl() {
      return new NetworkConnectivityUseCaseImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * A new instance per call. SongListViewModel calls this twice in one constructor and so
     * receives two distinct objects.
     */
    private GetStringFromResourcesUseCaseImpl getStringFromResourcesUseCaseImpl() {
      return new GetStringFromResourcesUseCaseImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Uses the plain Context binding instead of the Application binding the neighbouring helpers
     * use. A new PdfManager is made for each lesson-detail or song-detail view model.
     */
    private PdfManager pdfManager() {
      return new PdfManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Lessons come from Firestore through a module factory method rather than a direct
     * constructor, again on the shared Firestore instance.
     */
    private LessonRemoteDataSource lessonRemoteDataSource() {
      return DataSourceModule_ProvideLessonDataSourceFactory.provideLessonDataSource(singletonCImpl.provideFirebaseFirestoreProvider.get());
    }

    private LessonRepositoryImpl lessonRepositoryImpl() {
      return new LessonRepositoryImpl(lessonRemoteDataSource());
    }

    /**
     * The materials data source comes from the DataSourceModule factory method named
     * provideSeminarRemoteDataSource, which returns a MaterialsRemoteDataSource.
     */
    private MaterialsRemoteDataSource materialsRemoteDataSource() {
      return DataSourceModule_ProvideSeminarRemoteDataSourceFactory.provideSeminarRemoteDataSource(singletonCImpl.provideFirebaseFirestoreProvider.get());
    }

    /**
     * Unscoped. LessonsViewModel, the three materials view models and SongListViewModel each build
     * their own repository on top of a new data source.
     */
    private MaterialsRepositoryImpl materialsRepositoryImpl() {
      return new MaterialsRepositoryImpl(materialsRemoteDataSource());
    }

    /**
     * Reads the shared SharedPreferences singleton, so MainViewModel and WelcomeViewModel see the
     * same stored values even though each gets its own use-case object.
     */
    private IsFirstEnterForAppUseCaseImpl isFirstEnterForAppUseCaseImpl() {
      return new IsFirstEnterForAppUseCaseImpl(singletonCImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * A new browser manager per MaterialDetailViewModel, built on the Application object.
     */
    private BrowserManagerImpl browserManagerImpl() {
      return new BrowserManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private NewsRemoteDataSource newsRemoteDataSource() {
      return DataSourceModule_ProvideNewsRemoteDataSourceFactory.provideNewsRemoteDataSource(singletonCImpl.provideFirebaseFirestoreProvider.get());
    }

    /**
     * Combines a new remote data source with the shared SharedPreferences. The news and bookmark
     * view models each get a separate repository but share the underlying preferences.
     */
    private NewsRepositoryImpl newsRepositoryImpl() {
      return new NewsRepositoryImpl(newsRemoteDataSource(), singletonCImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Backed by the shared SharedPreferences, like the other preference-based use cases.
     */
    private PrayerNotebookTeachUseCaseImpl prayerNotebookTeachUseCaseImpl() {
      return new PrayerNotebookTeachUseCaseImpl(singletonCImpl.provideSharedPreferencesProvider.get());
    }

    /**
     * Takes both the shared SharedPreferences and the Application object; used only by
     * SongDetailViewModel.
     */
    private SongDetailConfigurationManagerImpl songDetailConfigurationManagerImpl() {
      return new SongDetailConfigurationManagerImpl(singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Nests a second, separate GetStringFromResourcesUseCaseImpl inside, so SongListViewModel ends
     * up with three string-resource use-case instances in total.
     */
    private GetAllSongThemeUseCaseImpl getAllSongThemeUseCaseImpl() {
      return new GetAllSongThemeUseCaseImpl(getStringFromResourcesUseCaseImpl());
    }

    /**
     * Assigns ids 0 to 28 in the same alphabetical order as the case labels in
     * SwitchingProvider.get(). Each field's generic type must match the class built for its id,
     * because the unchecked (T) cast there cannot catch a mismatch.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Creating the providers builds nothing; construction happens only when Hilt's factory calls
      // get() for the requested class.
      this.administrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appReviewQuestionnairesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.archivePrayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chooseCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.favoriteSongViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.lessonDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.lessonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.materialDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.materialsCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.materialsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.newsBookmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.noteDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.notebookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.popularSongsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.prayDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.prayerNotebookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.quietTimeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.quietTimeWeekViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.randomSongBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.songByThemeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.songDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.songListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.songSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    /**
     * Builds a new immutable map on every call, keyed by the fully qualified view-model class
     * name. A request for a class missing from the map finds no provider here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 29 matches the number of put calls, so the builder does not have to
      // grow. Repeating a key would make build() throw an IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(29)
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.AdministrationViewModel", ((Provider) administrationViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires.AppReviewQuestionnairesViewModel", ((Provider) appReviewQuestionnairesViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive.ArchivePrayViewModel", ((Provider) archivePrayViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthViewModel", ((Provider) authViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course.ChooseCourseViewModel", ((Provider) chooseCourseViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit.EditProfileViewModel", ((Provider) editProfileViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.FavoriteSongViewModel", ((Provider) favoriteSongViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail.LessonDetailViewModel", ((Provider) lessonDetailViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.LessonsViewModel", ((Provider) lessonsViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.main.MainViewModel", ((Provider) mainViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel", ((Provider) materialDetailViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel", ((Provider) materialsCategoryViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListViewModel", ((Provider) materialsListViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark.NewsBookmarkViewModel", ((Provider) newsBookmarkViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.news.NewsViewModel", ((Provider) newsViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel", ((Provider) noteDetailViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook.NotebookViewModel", ((Provider) notebookViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular.PopularSongsViewModel", ((Provider) popularSongsViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail.PrayDetailViewModel", ((Provider) prayDetailViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookViewModel", ((Provider) prayerNotebookViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.profile.ProfileViewModel", ((Provider) profileViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail.QuietTimeDetailViewModel", ((Provider) quietTimeDetailViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week.QuietTimeWeekViewModel", ((Provider) quietTimeWeekViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheetViewModel", ((Provider) randomSongBottomSheetViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListViewModel", ((Provider) songByThemeListViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail.SongDetailViewModel", ((Provider) songDetailViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel", ((Provider) songListViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search.SongSearchViewModel", ((Provider) songSearchViewModelProvider))
      .put("com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeViewModel", ((Provider) welcomeViewModelProvider))
      .build();
    }

    /**
     * One class serves all 29 view models: the int id chooses the constructor call, which avoids a
     * separate Provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and valid only from 0 to 28; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Resolves dependencies at call time. Singleton-scoped ones are read from SingletonCImpl's
       * DoubleCheck providers, so all view models share them, while helper methods on
       * viewModelCImpl build new per-view-model instances.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // AdministrationViewModel
          // The user repository is the shared singleton, whereas the questionnaires repository is
          // new for this view model.
          return (T) new AdministrationViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.questionnairesRepositoryImpl());

          case 1: // AppReviewQuestionnairesViewModel
          return (T) new AppReviewQuestionnairesViewModel(viewModelCImpl.questionnairesRepositoryImpl());

          case 2: // ArchivePrayViewModel
          return (T) new ArchivePrayViewModel(singletonCImpl.bindPrayerNotebookRepositoryProvider.get());

          case 3: // AuthViewModel
          return (T) new AuthViewModel(singletonCImpl.bindAuthManagerProvider.get());

          case 4: // ChooseCourseViewModel
          // Needs no dependencies, so each request simply constructs a new instance.
          return (T) new ChooseCourseViewModel();

          case 5: // EditProfileViewModel
          // Mixes two shared singletons, the user repository and the auth manager, with a new
          // connectivity use case and the Application object.
          return (T) new EditProfileViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.networkConnectivityUseCaseImpl(), singletonCImpl.bindAuthManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // FavoriteSongViewModel
          // The song, favourites, user and song-filter objects are all singletons, so filter state
          // held by SongFiltersManagerImpl is the same object this view model and
          // SongListViewModel both receive.
          return (T) new FavoriteSongViewModel(singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), viewModelCImpl.getStringFromResourcesUseCaseImpl(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSongFiltersManagerProvider.get());

          case 7: // LessonDetailViewModel
          return (T) new LessonDetailViewModel(viewModelCImpl.pdfManager());

          case 8: // LessonsViewModel
          // The course manager comes from the singleton provider and is the same object
          // QuietTimeRepositoryImpl and QuietTimeWeekViewModel get; the lesson and materials
          // repositories are new for this view model.
          return (T) new LessonsViewModel(viewModelCImpl.lessonRepositoryImpl(), singletonCImpl.bindCourseManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.materialsRepositoryImpl(), viewModelCImpl.getStringFromResourcesUseCaseImpl());

          case 9: // MainViewModel
          // The player manager is shared, so MainViewModel, MaterialDetailViewModel and
          // SongDetailViewModel all receive the same PlayerManagerImpl.
          return (T) new MainViewModel(viewModelCImpl.isFirstEnterForAppUseCaseImpl(), singletonCImpl.bindPlayerManagerProvider.get());

          case 10: // MaterialDetailViewModel
          // Gets a new materials repository and a new browser manager, plus the shared player
          // manager.
          return (T) new MaterialDetailViewModel(viewModelCImpl.materialsRepositoryImpl(), viewModelCImpl.browserManagerImpl(), singletonCImpl.bindPlayerManagerProvider.get());

          case 11: // MaterialsCategoryViewModel
          return (T) new MaterialsCategoryViewModel(viewModelCImpl.materialsRepositoryImpl());

          case 12: // MaterialsListViewModel
          return (T) new MaterialsListViewModel(viewModelCImpl.materialsRepositoryImpl());

          case 13: // NewsBookmarkViewModel
          // The news repository and string use case are both new for this view model, though the
          // repository's SharedPreferences is the shared one.
          return (T) new NewsBookmarkViewModel(viewModelCImpl.newsRepositoryImpl(), viewModelCImpl.getStringFromResourcesUseCaseImpl());

          case 14: // NewsViewModel
          return (T) new NewsViewModel(viewModelCImpl.newsRepositoryImpl(), viewModelCImpl.getStringFromResourcesUseCaseImpl(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAuthManagerProvider.get());

          case 15: // NoteDetailViewModel
          // The notebook repository singleton is shared with NotebookViewModel.
          return (T) new NoteDetailViewModel(singletonCImpl.bindNotebookRepositoryProvider.get());

          case 16: // NotebookViewModel
          return (T) new NotebookViewModel(singletonCImpl.bindNotebookRepositoryProvider.get());

          case 17: // PopularSongsViewModel
          // Argument order differs from the other song view models: the user repository comes
          // first here.
          return (T) new PopularSongsViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), viewModelCImpl.getStringFromResourcesUseCaseImpl());

          case 18: // PrayDetailViewModel
          // Shares the prayer notebook repository singleton with ArchivePrayViewModel and
          // PrayerNotebookViewModel.
          return (T) new PrayDetailViewModel(singletonCImpl.bindPrayerNotebookRepositoryProvider.get());

          case 19: // PrayerNotebookViewModel
          return (T) new PrayerNotebookViewModel(singletonCImpl.bindPrayerNotebookRepositoryProvider.get(), viewModelCImpl.prayerNotebookTeachUseCaseImpl());

          case 20: // ProfileViewModel
          // The DayNightUseCase is the same singleton instance injected into ProvodnikApplication.
          return (T) new ProfileViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAuthManagerProvider.get(), singletonCImpl.bindDayNightUseCaseProvider.get());

          case 21: // QuietTimeDetailViewModel
          // All three dependencies are singletons, so this view model holds no object of its own
          // from this component.
          return (T) new QuietTimeDetailViewModel(singletonCImpl.bindQuietTimeRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAuthManagerProvider.get());

          case 22: // QuietTimeWeekViewModel
          return (T) new QuietTimeWeekViewModel(singletonCImpl.bindQuietTimeRepositoryProvider.get(), singletonCImpl.bindCourseManagerProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAuthManagerProvider.get());

          case 23: // RandomSongBottomSheetViewModel
          // Same set of dependencies as SongByThemeListViewModel and SongSearchViewModel, in a
          // different order.
          return (T) new RandomSongBottomSheetViewModel(singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.getStringFromResourcesUseCaseImpl());

          case 24: // SongByThemeListViewModel
          return (T) new SongByThemeListViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), viewModelCImpl.getStringFromResourcesUseCaseImpl());

          case 25: // SongDetailViewModel
          // Builds a new song-detail configuration manager and a new PdfManager; the player, song,
          // favourites and user objects are shared singletons.
          return (T) new SongDetailViewModel(viewModelCImpl.songDetailConfigurationManagerImpl(), singletonCImpl.bindPlayerManagerProvider.get(), singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), viewModelCImpl.pdfManager(), singletonCImpl.bindUserRepositoryProvider.get());

          case 26: // SongListViewModel
          // Calls getStringFromResourcesUseCaseImpl() twice and getAllSongThemeUseCaseImpl() once,
          // so the view model holds three separate string-resource use-case objects alongside nine
          // arguments in total.
          return (T) new SongListViewModel(singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), viewModelCImpl.getStringFromResourcesUseCaseImpl(), viewModelCImpl.getAllSongThemeUseCaseImpl(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.materialsRepositoryImpl(), viewModelCImpl.getStringFromResourcesUseCaseImpl(), singletonCImpl.bindSongFiltersManagerProvider.get(), singletonCImpl.bindConfigRepositoryProvider.get());

          case 27: // SongSearchViewModel
          return (T) new SongSearchViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSongRepositoryProvider.get(), singletonCImpl.bindFavoritesSongRepositoryProvider.get(), viewModelCImpl.getStringFromResourcesUseCaseImpl());

          case 28: // WelcomeViewModel
          // Gets a new first-entry use case over the shared SharedPreferences, so it reads the
          // same stored values as MainViewModel.
          return (T) new WelcomeViewModel(viewModelCImpl.isFirstEnterForAppUseCaseImpl());

          // Reached only for an id outside 0 to 28; the AssertionError carries the offending id,
          // for example 29.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton component and each activity. Hilt keeps one of these per activity
  // across configuration changes, and it stores a single lifecycle object for that span.
  private static final class ActivityRetainedCImpl extends ProvodnikApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns the same lifecycle object
     * on every call for this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs before any caller can reach the provider, so getActivityRetainedLifecycle() never
      // sees a null field.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result of the id-0 SwitchingProvider, so the lifecycle
      // factory runs at most once per retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built from here shares this retained component, so view models
     * created under different activity instances in the same retained scope use the same parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call triggers creation of the lifecycle; later calls return the cached instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other providers, but only id 0 is defined here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Delegates to Hilt's lifecycle module factory, which takes no arguments from this
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a per-service component. The Service must be given before build(), and the root
  // component is the only parent.
  private static final class ServiceCBuilder implements ProvodnikApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ProvodnikApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Per-service component that keeps only its root reference, so it adds no bindings of its own.
  private static final class ServiceCImpl extends ProvodnikApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Application-wide component. It owns every singleton provider and the two modules, serves as
  // the root that all other components reference, and constructs each shared service lazily, once,
  // on first request.
  private static final class SingletonCImpl extends ProvodnikApplication_HiltComponents.SingletonC {
    /**
     * Kept after construction because SwitchingProvider reads it on every request for a Context or
     * Application.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Either the module passed to the Builder or the default made in build(); only the AppModule
     * factory methods read it.
     */
    private final AppModule appModule;

    /**
     * Self reference that each SwitchingProvider keeps so it can read this component's fields and
     * private helper methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The single SharedPreferences shared by the day/night use case, the song filters, the course
     * manager, the config repository and several per-view-model use cases.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * The raw implementation provider with no caching of its own; the code only reads it through
     * the DoubleCheck-wrapped interface provider declared next.
     */
    private Provider<DayNightUseCaseImpl> dayNightUseCaseImplProvider;

    private Provider<DayNightUseCase> bindDayNightUseCaseProvider;

    /**
     * One Firestore instance shared by every remote data source built in this graph, on both the
     * singleton and view-model side.
     */
    private Provider<FirebaseFirestore> provideFirebaseFirestoreProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<FirebaseStorage> provideFirebaseStorageProvider;

    /**
     * Like the other Impl/bind pairs below, the Impl provider creates a new object per call, and
     * the bind provider wraps it in DoubleCheck so the interface binding yields one instance.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<PrayerNotebookRepositoryImpl> prayerNotebookRepositoryImplProvider;

    private Provider<PrayerNotebookRepository> bindPrayerNotebookRepositoryProvider;

    private Provider<AuthUI> provideAuthUIProvider;

    private Provider<AuthManagerImpl> authManagerImplProvider;

    private Provider<AuthManager> bindAuthManagerProvider;

    private Provider<SongRepositoryImpl> songRepositoryImplProvider;

    private Provider<SongRepository> bindSongRepositoryProvider;

    /**
     * One Room database shared by the song and favourite-song local data sources.
     */
    private Provider<AppDatabase> provideRoomDatabaseProvider;

    private Provider<FavoritesSongRepositoryImpl> favoritesSongRepositoryImplProvider;

    private Provider<FavoritesSongRepository> bindFavoritesSongRepositoryProvider;

    private Provider<SongFiltersManagerImpl> songFiltersManagerImplProvider;

    private Provider<SongFiltersManager> bindSongFiltersManagerProvider;

    private Provider<CourseManagerImpl> courseManagerImplProvider;

    private Provider<CourseManager> bindCourseManagerProvider;

    private Provider<PlayerManagerImpl> playerManagerImplProvider;

    private Provider<PlayerManager> bindPlayerManagerProvider;

    private Provider<NotebookRepositoryImpl> notebookRepositoryImplProvider;

    private Provider<NotebookRepository> bindNotebookRepositoryProvider;

    private Provider<QuietTimeRepositoryImpl> quietTimeRepositoryImplProvider;

    private Provider<QuietTimeRepository> bindQuietTimeRepositoryProvider;

    private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

    private Provider<ConfigRepository> bindConfigRepositoryProvider;

    /**
     * Stores both modules before initialize() so that, once providers are requested, they find the
     * modules set; no object is constructed yet.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AppModule appModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      initialize(applicationContextModuleParam, appModuleParam);

    }

    /**
     * A new data source per call. It is called only while the UserRepositoryImpl singleton is
     * built, so in practice it runs once.
     */
    private UserRemoteDataSource userRemoteDataSource() {
      return new UserRemoteDataSource(provideFirebaseFirestoreProvider.get());
    }

    /**
     * Called only from the id-6 branch, so it runs once for the prayer notebook repository
     * singleton.
     */
    private PrayerNotebookRemoteDatasource prayerNotebookRemoteDatasource() {
      return new PrayerNotebookRemoteDatasource(provideFirebaseFirestoreProvider.get());
    }

    /**
     * Called by both the song repository and the favourites repository, so those two singletons
     * each hold a separate SongRemoteDataSource over the same Firestore.
     */
    private SongRemoteDataSource songRemoteDataSource() {
      return new SongRemoteDataSource(provideFirebaseFirestoreProvider.get());
    }

    /**
     * Forces creation of the Room database on first use if it does not exist yet; the
     * favourite-song local data source reuses the same database.
     */
    private SongLocalDataSource songLocalDataSource() {
      return new SongLocalDataSource(provideRoomDatabaseProvider.get());
    }

    /**
     * Shares the cached AppDatabase with SongLocalDataSource.
     */
    private FavoriteSongDataLocalDataSource favoriteSongDataLocalDataSource() {
      return new FavoriteSongDataLocalDataSource(provideRoomDatabaseProvider.get());
    }

    private NotebookRemoteDataSource notebookRemoteDataSource() {
      return new NotebookRemoteDataSource(provideFirebaseFirestoreProvider.get());
    }

    /**
     * Called only for the quiet-time repository singleton.
     */
    private QuietTimeRemoteDataSource quietTimeRemoteDataSource() {
      return new QuietTimeRemoteDataSource(provideFirebaseFirestoreProvider.get());
    }

    /**
     * Called only for the config repository singleton, which pairs it with SharedPreferences.
     */
    private ConfigurationRemoteDataSource configurationRemoteDataSource() {
      return new ConfigurationRemoteDataSource(provideFirebaseFirestoreProvider.get());
    }

    /**
     * Only assigns providers and constructs nothing. SwitchingProviders read sibling fields when
     * get() is called, not here, so the assignment order matters only in that every field must be
     * set before the first get(), which cannot happen while this method runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam) {
      // Id 1 builds SharedPreferences from the AppModule and the application Context; DoubleCheck
      // makes it one instance for the app.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      this.dayNightUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The raw cast is needed because Java does not treat Provider<DayNightUseCaseImpl> as a
      // Provider<DayNightUseCase>. The wrapped provider then returns a single cached instance
      // under the interface type.
      this.bindDayNightUseCaseProvider = DoubleCheck.provider((Provider) dayNightUseCaseImplProvider);
      // Firestore, Auth and Storage come from ids 3, 4 and 5 respectively, each cached so the
      // AppModule factory method runs at most once.
      this.provideFirebaseFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 3));
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 4));
      this.provideFirebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStorage>(singletonCImpl, 5));
      // Id 2. For example, the first get() on the user repository binding goes through DoubleCheck
      // to case 2, which builds a data source over Firestore (id 3), then pulls Auth (id 4) and
      // Storage (id 5), and caches the result.
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.prayerNotebookRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindPrayerNotebookRepositoryProvider = DoubleCheck.provider((Provider) prayerNotebookRepositoryImplProvider);
      // AuthUI is cached because AuthManagerImpl (id 7) and any later user of this binding should
      // share one instance.
      this.provideAuthUIProvider = DoubleCheck.provider(new SwitchingProvider<AuthUI>(singletonCImpl, 8));
      this.authManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      // Building the auth manager also pulls the user repository singleton, so requesting the auth
      // manager first creates the user repository as well.
      this.bindAuthManagerProvider = DoubleCheck.provider((Provider) authManagerImplProvider);
      // Id 10 creates the Room database from the AppModule and Context, cached so only one
      // database object exists.
      this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 10));
      this.songRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindSongRepositoryProvider = DoubleCheck.provider((Provider) songRepositoryImplProvider);
      this.favoritesSongRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindFavoritesSongRepositoryProvider = DoubleCheck.provider((Provider) favoritesSongRepositoryImplProvider);
      this.songFiltersManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindSongFiltersManagerProvider = DoubleCheck.provider((Provider) songFiltersManagerImplProvider);
      this.courseManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      // The course manager is a dependency of the quiet-time repository (id 16) as well as two
      // view models, and the caching makes them all share one instance.
      this.bindCourseManagerProvider = DoubleCheck.provider((Provider) courseManagerImplProvider);
      this.playerManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindPlayerManagerProvider = DoubleCheck.provider((Provider) playerManagerImplProvider);
      this.notebookRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindNotebookRepositoryProvider = DoubleCheck.provider((Provider) notebookRepositoryImplProvider);
      this.quietTimeRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindQuietTimeRepositoryProvider = DoubleCheck.provider((Provider) quietTimeRepositoryImplProvider);
      this.configRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      // The last pair wires the config repository, used only by SongListViewModel.
      this.bindConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    }

    /**
     * Entry point Hilt calls to fill the application's fields; it forwards to the helper below.
     */
    @Override
    public void injectProvodnikApplication(ProvodnikApplication provodnikApplication) {
      injectProvodnikApplication2(provodnikApplication);
    }

    /**
     * Returns an empty set, so no binding in this graph contributes a value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new builder, and each build() on it gives a new ActivityRetainedCImpl with
     * its own lifecycle object.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder that needs a Service before it can build.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the same application object after setting its field, so the caller keeps working
     * with the instance it passed in.
     */
    private ProvodnikApplication injectProvodnikApplication2(ProvodnikApplication instance) {
      // Getting the day/night singleton first creates SharedPreferences (id 1) through case 0, so
      // application injection also initialises the shared preferences.
      ProvodnikApplication_MembersInjector.injectDayNightUseCase(instance, bindDayNightUseCaseProvider.get());
      return instance;
    }

    /**
     * Builds every singleton-scoped object, chosen by id 0 to 17. Apart from DoubleCheck wrapping
     * in initialize(), these branches do no caching, so calling get() directly on an unwrapped
     * instance would construct a new object each time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch's (T) cast is unchecked, so an id assigned to a field of the wrong type in
        // initialize() would fail only where the caller uses the result.
        switch (id) {
          case 0: // DayNightUseCaseImpl
          // Reads the SharedPreferences singleton at call time, not in initialize(), so it works
          // whatever order the fields were assigned in.
          return (T) new DayNightUseCaseImpl(singletonCImpl.provideSharedPreferencesProvider.get());

          case 1: // android.content.SharedPreferences
          // Passes the AppModule instance with the plain Context from the context module, the same
          // pair the Room database branch uses.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // UserRepositoryImpl
          // Builds one user data source and takes the cached Firebase Auth and Storage singletons;
          // this runs once because its only reader is wrapped in DoubleCheck.
          return (T) new UserRepositoryImpl(singletonCImpl.userRemoteDataSource(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideFirebaseStorageProvider.get());

          case 3: // com.google.firebase.firestore.FirebaseFirestore
          return (T) AppModule_ProvideFirebaseFirestoreFactory.provideFirebaseFirestore(singletonCImpl.appModule);

          case 4: // com.google.firebase.auth.FirebaseAuth
          return (T) AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonCImpl.appModule);

          case 5: // com.google.firebase.storage.FirebaseStorage
          return (T) AppModule_ProvideFirebaseStorageFactory.provideFirebaseStorage(singletonCImpl.appModule);

          case 6: // PrayerNotebookRepositoryImpl
          return (T) new PrayerNotebookRepositoryImpl(singletonCImpl.prayerNotebookRemoteDatasource());

          case 7: // AuthManagerImpl
          // Depends on the user repository singleton, so when the auth manager is requested first
          // the chain is id 7, then 8 for AuthUI, then 4 for Auth, then 2 for the user repository,
          // which itself pulls ids 3 and 5.
          return (T) new AuthManagerImpl(singletonCImpl.provideAuthUIProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 8: // com.firebase.ui.auth.AuthUI
          return (T) AppModule_ProvideAuthUIFactory.provideAuthUI(singletonCImpl.appModule);

          case 9: // SongRepositoryImpl
          // Combines a new remote source over the shared Firestore with a local source over the
          // shared Room database.
          return (T) new SongRepositoryImpl(singletonCImpl.songRemoteDataSource(), singletonCImpl.songLocalDataSource());

          case 10: // AppDatabase
          // Called at most once thanks to DoubleCheck; every song-related local data source
          // receives this database.
          return (T) AppModule_ProvideRoomDatabaseFactory.provideRoomDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // FavoritesSongRepositoryImpl
          // Also builds its own SongRemoteDataSource, separate from the one held by the song
          // repository.
          return (T) new FavoritesSongRepositoryImpl(singletonCImpl.favoriteSongDataLocalDataSource(), singletonCImpl.songRemoteDataSource());

          case 12: // SongFiltersManagerImpl
          // The filter manager keeps its state in the shared SharedPreferences, and the
          // DoubleCheck wrapping makes it one object for the favourites and song-list view models.
          return (T) new SongFiltersManagerImpl(singletonCImpl.provideSharedPreferencesProvider.get());

          case 13: // CourseManagerImpl
          return (T) new CourseManagerImpl(singletonCImpl.provideSharedPreferencesProvider.get());

          case 14: // PlayerManagerImpl
          // Receives the Application object, so the player manager is tied to the app and not to
          // any activity.
          return (T) new PlayerManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // NotebookRepositoryImpl
          return (T) new NotebookRepositoryImpl(singletonCImpl.notebookRemoteDataSource());

          case 16: // QuietTimeRepositoryImpl
          // Pulls the cached course manager (id 13), so the quiet-time repository and the
          // course-aware view models use the same course manager instance.
          return (T) new QuietTimeRepositoryImpl(singletonCImpl.quietTimeRemoteDataSource(), singletonCImpl.bindCourseManagerProvider.get());

          case 17: // ConfigRepositoryImpl
          // Pairs a new configuration data source with the shared SharedPreferences.
          return (T) new ConfigRepositoryImpl(singletonCImpl.configurationRemoteDataSource(), singletonCImpl.provideSharedPreferencesProvider.get());

          // Only ids 0 to 17 are handled; any other id ends here with an AssertionError carrying
          // it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs no input beyond the root component, so build() can be called right after creation.
  private static final class ActivityRetainedCBuilder implements ProvodnikApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ProvodnikApplication_HiltComponents.ActivityRetainedC build() {
      // Each build creates a new retained component, whose constructor sets up its lifecycle
      // provider at once.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
