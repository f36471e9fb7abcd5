/*
 * Sets the editTravellerPresenter field of an EditTravellerDialog for Dagger, taking a fresh
 * presenter from the provider on each injectMembers call. It writes only that field. The static
 * injectEditTravellerPresenter does the same write with a presenter already at hand.
 */
package com.landavik.content.booking.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTravellerDialog_MembersInjector implements MembersInjector<EditTravellerDialog> {
  private final Provider<EditTravellerPresenter> editTravellerPresenterProvider;

  public EditTravellerDialog_MembersInjector(Provider<EditTravellerPresenter> editTravellerPresenterProvider) {
    this.editTravellerPresenterProvider = editTravellerPresenterProvider;
  }

  public static MembersInjector<EditTravellerDialog> create(Provider<EditTravellerPresenter> editTravellerPresenterProvider) {
    return new EditTravellerDialog_MembersInjector(editTravellerPresenterProvider);
  }

  @Override
  public void injectMembers(EditTravellerDialog instance) {
    injectEditTravellerPresenter(instance, editTravellerPresenterProvider.get());
  }

  public static void injectEditTravellerPresenter(EditTravellerDialog instance, EditTravellerPresenter editTravellerPresenter) {
    instance.editTravellerPresenter = editTravellerPresenter;
  }
}
