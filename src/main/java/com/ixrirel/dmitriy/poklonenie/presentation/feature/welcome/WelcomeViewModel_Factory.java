/*
 * Builds WelcomeViewModel instances for Dagger. get() asks the provider for an
 * IsFirstEnterForAppUseCase on every call and passes it to newInstance, so each get() returns a
 * new view model. create wraps a provider in a factory, and newInstance builds the view model
 * directly when the use case is already at hand.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome;

import com.ixrirel.dmitriy.poklonenie.domain.use_case.IsFirstEnterForAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
    private final Provider<IsFirstEnterForAppUseCase> isFirstEnterForAppUseCaseProvider;

    public WelcomeViewModel_Factory(
            Provider<IsFirstEnterForAppUseCase> isFirstEnterForAppUseCaseProvider) {
        this.isFirstEnterForAppUseCaseProvider = isFirstEnterForAppUseCaseProvider;
    }

    @Override
    public WelcomeViewModel get() {
        // The provider is asked on each call and its result is not cached, so the provider's own
        // scoping decides whether the use case is shared.
        return newInstance(isFirstEnterForAppUseCaseProvider.get());
    }

    public static WelcomeViewModel_Factory create(
            Provider<IsFirstEnterForAppUseCase> isFirstEnterForAppUseCaseProvider) {
        return new WelcomeViewModel_Factory(isFirstEnterForAppUseCaseProvider);
    }

    public static WelcomeViewModel newInstance(IsFirstEnterForAppUseCase isFirstEnterForAppUseCase) {
        return new WelcomeViewModel(isFirstEnterForAppUseCase);
    }
}
