/*
 * Builds the custom fields presenter nested in CustomFieldsDialog for Dagger, from a provider of
 * the custom fields use case. get() takes a fresh use case from the provider on every call and
 * passes it to newInstance, so nothing is shared between calls here. create wraps a provider in a
 * new factory.
 */
package com.landavik.content.booking.dialog;

import com.landavik.payment.CustomFieldsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFieldsDialog_CustomFieldsPresenter_Factory implements Factory<CustomFieldsDialog.CustomFieldsPresenter> {
  private final Provider<CustomFieldsUseCase> customFieldsUseCaseProvider;

  public CustomFieldsDialog_CustomFieldsPresenter_Factory(Provider<CustomFieldsUseCase> customFieldsUseCaseProvider) {
    this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
  }

  @Override
  public CustomFieldsDialog.CustomFieldsPresenter get() {
    return newInstance(customFieldsUseCaseProvider.get());
  }

  public static CustomFieldsDialog_CustomFieldsPresenter_Factory create(Provider<CustomFieldsUseCase> customFieldsUseCaseProvider) {
    return new CustomFieldsDialog_CustomFieldsPresenter_Factory(customFieldsUseCaseProvider);
  }

  public static CustomFieldsDialog.CustomFieldsPresenter newInstance(CustomFieldsUseCase customFieldsUseCase) {
    return new CustomFieldsDialog.CustomFieldsPresenter(customFieldsUseCase);
  }
}
