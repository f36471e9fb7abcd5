/*
 * Builds the flight-number presenter for injection. The presenter takes no dependencies, so get
 * calls newInstance and returns a fresh one every time.
 */
package com.landavik.content.booking.dialog;

import dagger.internal.Factory;

public final class FlightNumberDialog_FightNumberPresenter_Factory implements Factory<FlightNumberDialog.FightNumberPresenter> {
  public FlightNumberDialog_FightNumberPresenter_Factory() {
  }

  @Override
  public FlightNumberDialog.FightNumberPresenter get() {
    return newInstance();
  }

  public static FlightNumberDialog_FightNumberPresenter_Factory create() {
    return new FlightNumberDialog_FightNumberPresenter_Factory();
  }

  public static FlightNumberDialog.FightNumberPresenter newInstance() {
    return new FlightNumberDialog.FightNumberPresenter();
  }
}
