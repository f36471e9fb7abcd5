/*
 * Builds SelectVoucherPresenter instances from two providers and a per-call SavedStateHandle.
 * create wraps the providers, get pulls one use case from each, and newInstance calls the
 * constructor directly.
 */
package com.landavik.vouchers.dialogs;

import androidx.lifecycle.SavedStateHandle;
import com.landavik.user.UserUseCase;
import com.landavik.vouchers.usecase.VoucherUseCase;
import javax.inject.Provider;

/**
 * Builds SelectVoucherPresenter with a SavedStateHandle supplied per call, while the other dependencies come
 * from injected providers.
 */
public final class SelectVoucherPresenter_Factory {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  public SelectVoucherPresenter_Factory(Provider<UserUseCase> userUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
  }

  public SelectVoucherPresenter get(SavedStateHandle savedStateHandle) {
    // Both providers are asked anew on each get. The arguments keep the constructor's order:
    // UserUseCase, then VoucherUseCase, then the handle.
    return newInstance(userUseCaseProvider.get(), voucherUseCaseProvider.get(), savedStateHandle);
  }

  public static SelectVoucherPresenter_Factory create(Provider<UserUseCase> userUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider) {
    return new SelectVoucherPresenter_Factory(userUseCaseProvider, voucherUseCaseProvider);
  }

  /**
   * A direct way to build the presenter when the caller already holds both use cases, with no
   * providers involved.
   */
  public static SelectVoucherPresenter newInstance(UserUseCase userUseCase, VoucherUseCase voucherUseCase, SavedStateHandle savedStateHandle) {
    return new SelectVoucherPresenter(userUseCase, voucherUseCase, savedStateHandle);
  }
}
