package com.landavik.vouchers.dialogs;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.util.Translate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVoucherDialog_MembersInjector implements MembersInjector<AddVoucherDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<Translate> translatorProvider;

  public AddVoucherDialog_MembersInjector(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translatorProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<AddVoucherDialog> create(Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider, Provider<Translate> translatorProvider) {
    return new AddVoucherDialog_MembersInjector(defaultViewModelFactoryProvider, translatorProvider);
  }

  @Override
  public void injectMembers(AddVoucherDialog instance) {
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectTranslator(instance, translatorProvider.get());
  }

  public static void injectTranslator(AddVoucherDialog instance, Translate translator) {
    instance.translator = translator;
  }
}
