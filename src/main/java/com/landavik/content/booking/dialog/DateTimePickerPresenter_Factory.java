/*
 * Builds DateTimePickerPresenter for Dagger. newInstance uses the no-argument constructor, and
 * get() then sets translate through the presenter's members injector, because translate is a
 * field, not a constructor parameter. A presenter made by newInstance alone has no translate, so
 * titleOf fails on it until one is set.
 */
package com.landavik.content.booking.dialog;

import com.landavik.util.Translate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimePickerPresenter_Factory implements Factory<DateTimePickerPresenter> {
  private final Provider<Translate> translateProvider;

  public DateTimePickerPresenter_Factory(Provider<Translate> translateProvider) {
    this.translateProvider = translateProvider;
  }

  @Override
  public DateTimePickerPresenter get() {
    DateTimePickerPresenter instance = newInstance();
    DateTimePickerPresenter_MembersInjector.injectTranslate(instance, translateProvider.get());
    return instance;
  }

  public static DateTimePickerPresenter_Factory create(Provider<Translate> translateProvider) {
    return new DateTimePickerPresenter_Factory(translateProvider);
  }

  public static DateTimePickerPresenter newInstance() {
    return new DateTimePickerPresenter();
  }
}
