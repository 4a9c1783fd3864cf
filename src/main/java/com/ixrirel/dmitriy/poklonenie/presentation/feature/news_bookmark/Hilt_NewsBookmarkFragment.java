/*
 * Gives NewsBookmarkFragment its dependency injection. Once super.onAttach has run, the host
 * context is wrapped by FragmentComponentManager, and the fragment is injected once through
 * NewsBookmarkFragment_GeneratedInjector from a component created on demand. getContext and the
 * layout inflater both return contexts tied to that component. getContext returns null before the
 * first attach.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape Hilt's processor generates for an @AndroidEntryPoint fragment: the
 * fragment is injected on attach from the activity's component, and its view models come from Hilt's
 * factory.
 */
public abstract class Hilt_NewsBookmarkFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and returned by getContext from then on.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the wrapper after detach rather than null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a fragment that is attached again from being injected twice.
   */
  private boolean injected = false;

  Hilt_NewsBookmarkFragment() {
    super();
  }

  Hilt_NewsBookmarkFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment with no host gives null instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is unset, and the second check keeps concurrent
      // callers from building two.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsBookmarkFragment_GeneratedInjector) this.generatedComponent()).injectNewsBookmarkFragment(UnsafeCasts.<NewsBookmarkFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory serves as Hilt's fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
