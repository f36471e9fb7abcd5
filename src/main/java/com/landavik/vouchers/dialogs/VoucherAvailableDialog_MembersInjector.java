/*
 * Holds one static setter that writes the Translate into the dialog's translate field, so that
 * field must not be private.
 */
package com.landavik.vouchers.dialogs;

import com.landavik.util.Translate;

/**
 * Fills the injected fields of VoucherAvailableDialog; the base class's view model factory is injected
 * through its own members injector.
 */
public final class VoucherAvailableDialog_MembersInjector {

  private VoucherAvailableDialog_MembersInjector() {
  }

  public static void injectTranslate(VoucherAvailableDialog instance, Translate translate) {
    instance.translate = translate;
  }
}
