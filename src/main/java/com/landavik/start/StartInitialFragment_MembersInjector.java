/*
 * Static setters that write injected values directly into StartInitialFragment's fields, so those
 * fields cannot be private.
 */
package com.landavik.start;

import com.landavik.navigation.Navigator;
import com.landavik.util.Translate;

/**
 * Fills the injected fields of StartInitialFragment; the base class's view model factory is injected
 * through its own members injector.
 */
public final class StartInitialFragment_MembersInjector {

  /**
   * Private, so the class serves only as a holder of static helpers.
   */
  private StartInitialFragment_MembersInjector() {
  }

  public static void injectNavigator(StartInitialFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTranslate(StartInitialFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
