/*
 * Fills a DateTimePickerDialog's injected fields through Dagger: first the base dialog's view
 * model factory, then the date time picker presenter. injectMembers takes one value from each
 * provider per call. The static injectPresenter does the presenter write on its own.
 */
package com.landavik.content.booking.dialog;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimePickerDialog_MembersInjector implements MembersInjector<DateTimePickerDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<DateTimePickerPresenter> presenterProvider;

  public DateTimePickerDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<DateTimePickerPresenter> presenterProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DateTimePickerDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<DateTimePickerPresenter> presenterProvider) {
    return new DateTimePickerDialog_MembersInjector(defaultViewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DateTimePickerDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the lateinit property's backing field, which Kotlin exposes with the property's own
   * visibility. The dialog reads it in onCreateDialog, so this must run before the dialog is
   * built.
   */
  public static void injectPresenter(DateTimePickerDialog instance, DateTimePickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
