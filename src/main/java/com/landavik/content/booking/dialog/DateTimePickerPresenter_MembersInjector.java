/*
 * Sets the translate field of a DateTimePickerPresenter for Dagger, taking a fresh value from the
 * provider on each injectMembers call. The static injectTranslate does the same write with a value
 * already at hand; the presenter factory calls it right after construction.
 */
package com.landavik.content.booking.dialog;

import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateTimePickerPresenter_MembersInjector implements MembersInjector<DateTimePickerPresenter> {
  private final Provider<Translate> translateProvider;

  public DateTimePickerPresenter_MembersInjector(Provider<Translate> translateProvider) {
    this.translateProvider = translateProvider;
  }

  public static MembersInjector<DateTimePickerPresenter> create(Provider<Translate> translateProvider) {
    return new DateTimePickerPresenter_MembersInjector(translateProvider);
  }

  @Override
  public void injectMembers(DateTimePickerPresenter instance) {
    injectTranslate(instance, translateProvider.get());
  }

  public static void injectTranslate(DateTimePickerPresenter instance, Translate translate) {
    instance.translate = translate;
  }
}
