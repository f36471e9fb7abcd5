/*
 * Dagger factory for SearchActivityPresenter. Each get() takes one value from each of the three
 * providers and builds a new presenter with them. The static create() makes the factory from
 * providers. The static newInstance() builds a presenter from values already resolved.
 */
package com.landavik.content.booking;

import com.landavik.trips.TripUseCase;
import com.landavik.vouchers.usecase.VoucherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<TripUseCase> tripUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  public SearchActivityPresenter_Factory(Provider<SearchUseCase> searchUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.tripUseCaseProvider = tripUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
  }

  @Override
  public SearchActivityPresenter get() {
    // Providers are read in the constructor's parameter order: search, trip, then voucher.
    return newInstance(searchUseCaseProvider.get(), tripUseCaseProvider.get(), voucherUseCaseProvider.get());
  }

  public static SearchActivityPresenter_Factory create(Provider<SearchUseCase> searchUseCaseProvider, Provider<TripUseCase> tripUseCaseProvider, Provider<VoucherUseCase> voucherUseCaseProvider) {
    return new SearchActivityPresenter_Factory(searchUseCaseProvider, tripUseCaseProvider, voucherUseCaseProvider);
  }

  public static SearchActivityPresenter newInstance(SearchUseCase searchUseCase, TripUseCase tripUseCase, VoucherUseCase voucherUseCase) {
    return new SearchActivityPresenter(searchUseCase, tripUseCase, voucherUseCase);
  }
}
