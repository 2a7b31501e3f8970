/*
 * Sets up dependency injection and view binding for the question activity. The constructor hands
 * BaseActivity an inflater that builds the activity's binding. It also registers a listener that
 * injects the activity's fields the first time its context is available, through the component
 * returned by generatedComponent. The component manager is created lazily and shared by injection,
 * generatedComponent and onCreate. onCreate keeps the manager's saved-state holder and onDestroy
 * clears it.
 */
package com.welnonor.bar.notch.ui.question_old;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welnonor.bar.notch.databinding.ActivityQuestionOldBinding;
import com.welnonor.bar.notch.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_QuestionOldActivity<B extends ViewBinding> extends BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  /**
   * Stays null unless onCreate finds an application that hosts the component, which is why
   * onDestroy checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked locking in componentManager never hands another thread a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set to true before injection runs, so the listener injects at most once per instance.
   */
  public boolean injected = false;

  public Hilt_QuestionOldActivity() {
    super(BindingInflater.INSTANCE);
    // The cast requires every instance to be a QuestionOldActivity; any other subclass fails here
    // with a ClassCastException.
    addOnContextAvailableListener(new InjectOnContextAvailable((QuestionOldActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with the activity-level factory supplied by the
    // injection library.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // An invalid holder has no creation extras yet, so it is given the activity's default
      // view-model creation extras.
      if (holder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * The binding inflater ActivityQuestionOldBinding::inflate that Hilt_QuestionOldActivity passes to BaseActivity. Raw Function1, so
   * the generic Hilt_ base accepts it for its binding type.
   */
  @SuppressWarnings("rawtypes")
  static final class BindingInflater implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object inflater) {
      // The argument must be a LayoutInflater; anything else fails the cast.
      return ActivityQuestionOldBinding.inflate((LayoutInflater) inflater);
    }
  }

  static class InjectOnContextAvailable implements OnContextAvailableListener {
    public final Hilt_QuestionOldActivity activity;

    public InjectOnContextAvailable(QuestionOldActivity activity) {
      this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
      if (!this.activity.injected) {
        this.activity.injected = true;
        ((QuestionOldActivity_GeneratedInjector) this.activity.generatedComponent()).inject((QuestionOldActivity) this.activity);
      }
    }
  }
}
