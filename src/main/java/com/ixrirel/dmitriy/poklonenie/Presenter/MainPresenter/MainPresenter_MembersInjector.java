/*
 * Fills the two injected fields of a MainPresenter. It is built with one provider per dependency,
 * either directly or through create. injectMembers asks each provider for a value and hands it to
 * a static setter. Callers that already hold the values can use the setters without any provider.
 */
package com.ixrirel.dmitriy.poklonenie.Presenter.MainPresenter;

import android.content.SharedPreferences;

import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public MainPresenter_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new MainPresenter_MembersInjector(sharedPreferencesProvider, userRemoteDataSourceProvider);
  }

  // Shared preferences are fetched and assigned before the remote data source. The presenter
  // constructor has already run, so anything it does cannot see either field.
  @Override
  public void injectMembers(MainPresenter instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUserRemoteDataSource(instance, userRemoteDataSourceProvider.get());
  }

  // Writes straight to the package-visible field, which is why this class shares the presenter's
  // package.
  public static void injectSharedPreferences(MainPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUserRemoteDataSource(MainPresenter instance,
      UserRemoteDataSource userRemoteDataSource) {
    instance.userRemoteDataSource = userRemoteDataSource;
  }
}
