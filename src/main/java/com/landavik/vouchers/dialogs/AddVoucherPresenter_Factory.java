/*
 * Builds AddVoucherPresenter instances. create wraps the provider, get pulls a VoucherUseCase from
 * it and pairs it with the caller's handle, and newInstance calls the constructor directly.
 */
package com.landavik.vouchers.dialogs;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.vouchers.usecase.VoucherUseCase;
import javax.inject.Provider;

/**
 * Builds AddVoucherPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class AddVoucherPresenter_Factory {
  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  public AddVoucherPresenter_Factory(Provider<VoucherUseCase> voucherUseCaseProvider) {
    this.voucherUseCaseProvider = voucherUseCaseProvider;
  }

  public AddVoucherPresenter get(SavedStateHandle savedStateHandle) {
    // The provider is asked anew on each get, so whether presenters share one VoucherUseCase
    // depends on how that provider is bound.
    return newInstance(voucherUseCaseProvider.get(), savedStateHandle);
  }

  public static AddVoucherPresenter_Factory create(Provider<VoucherUseCase> voucherUseCaseProvider) {
    return new AddVoucherPresenter_Factory(voucherUseCaseProvider);
  }

  public static AddVoucherPresenter newInstance(VoucherUseCase voucherUseCase, SavedStateHandle savedStateHandle) {
    return new AddVoucherPresenter(voucherUseCase, savedStateHandle);
  }
}
