/*
 * Holds one static setter that writes the Translate into the dialog's translator field, so that
 * field must not be private.
 */
package com.landavik.vouchers.dialogs;

import com.landavik.util.Translate;

/**
 * Fills the injected fields of AddVoucherDialog; the base class's view model factory is injected
 * through its own members injector.
 */
public final class AddVoucherDialog_MembersInjector {

  private AddVoucherDialog_MembersInjector() {
  }

  public static void injectTranslator(AddVoucherDialog instance, Translate translator) {
    instance.translator = translator;
  }
}
