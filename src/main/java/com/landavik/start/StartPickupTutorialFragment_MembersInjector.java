/*
 * Writes the injected AppRepository straight into StartPickupTutorialFragment's field, which
 * therefore cannot be private.
 */
package com.landavik.start;

import com.landavik.application.AppRepository;

/**
 * Fills the injected fields of StartPickupTutorialFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartPickupTutorialFragment_MembersInjector {

  /**
   * Private, so the class holds only its static helper.
   */
  private StartPickupTutorialFragment_MembersInjector() {
  }

  public static void injectAppRepository(StartPickupTutorialFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
