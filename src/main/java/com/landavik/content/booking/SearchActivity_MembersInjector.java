/*
 * Sets SearchActivity's injected fields. injectMembers first gives BaseActivity its view-model
 * factory as a lazy value, then sets the presenter and the Translate from their providers. The
 * static inject methods each write one field directly, so those fields must stay visible from this
 * package. create() builds the injector from its three providers.
 */
package com.landavik.content.booking;

import com.landavik.arch.BaseActivity_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<SearchActivityPresenter> presenterProvider;

  private final Provider<Translate> translateProvider;

  public SearchActivity_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<SearchActivityPresenter> presenterProvider, Provider<Translate> translateProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.translateProvider = translateProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<SearchActivityPresenter> presenterProvider, Provider<Translate> translateProvider) {
    return new SearchActivity_MembersInjector(defaultViewModelFactoryProvider, presenterProvider, translateProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // DoubleCheck.lazy resolves the view-model factory only on first use, then reuses that same
    // instance.
    BaseActivity_MembersInjector.injectDefaultViewModelFactory(instance, DoubleCheck.lazy(defaultViewModelFactoryProvider));
    // The presenter provider is asked once per injection, so each activity gets the presenter it
    // supplies at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectTranslate(instance, translateProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, SearchActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTranslate(SearchActivity instance, Translate translate) {
    instance.translate = translate;
  }
}
