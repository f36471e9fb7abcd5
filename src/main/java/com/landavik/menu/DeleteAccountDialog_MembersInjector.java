/*
 * Dagger members injector for DeleteAccountDialog. It holds providers for the default view-model
 * factory and the core API client, and on each injectMembers call it takes one instance from each
 * and assigns it to the dialog. The base-class factory is set through BaseDialogFragment's own
 * injector before the dialog's own field. The static inject method also lets other code set the
 * API client field without building an injector.
 */
package com.landavik.menu;

import com.landavik.content.dialog.BaseDialogFragment_MembersInjector;
import com.landavik.di.InjectingSavedStateViewModelFactory;
import com.landavik.network.CoreApiClientInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountDialog_MembersInjector implements MembersInjector<DeleteAccountDialog> {
  private final Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider;

  private final Provider<CoreApiClientInterface> coreApiClientInterfaceProvider;

  public DeleteAccountDialog_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<CoreApiClientInterface> coreApiClientInterfaceProvider) {
    this.defaultViewModelFactoryProvider = defaultViewModelFactoryProvider;
    this.coreApiClientInterfaceProvider = coreApiClientInterfaceProvider;
  }

  public static MembersInjector<DeleteAccountDialog> create(
      Provider<InjectingSavedStateViewModelFactory> defaultViewModelFactoryProvider,
      Provider<CoreApiClientInterface> coreApiClientInterfaceProvider) {
    return new DeleteAccountDialog_MembersInjector(defaultViewModelFactoryProvider, coreApiClientInterfaceProvider);
  }

  @Override
  public void injectMembers(DeleteAccountDialog instance) {
    // Each injectMembers call asks the providers again, so whether a dialog gets a fresh or a
    // shared instance depends on how the provider is bound.
    BaseDialogFragment_MembersInjector.injectDefaultViewModelFactory(instance, defaultViewModelFactoryProvider.get());
    injectCoreApiClientInterface(instance, coreApiClientInterfaceProvider.get());
  }

  public static void injectCoreApiClientInterface(DeleteAccountDialog instance,
      CoreApiClientInterface coreApiClientInterface) {
    // Plain field assignment, so the dialog's field must not be private and must be reachable from
    // this package.
    instance.coreApiClientInterface = coreApiClientInterface;
  }
}
