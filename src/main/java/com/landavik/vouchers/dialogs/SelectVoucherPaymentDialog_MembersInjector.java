/*
 * Holds one static setter that writes the Translate into the payment dialog's translate field, so
 * that field must not be private.
 */
package com.landavik.vouchers.dialogs;

import com.landavik.util.Translate;

/**
 * Fills the injected fields of SelectVoucherPaymentDialog; the base class's view model factory is injected
 * through its own members injector.
 */
public final class SelectVoucherPaymentDialog_MembersInjector {

  private SelectVoucherPaymentDialog_MembersInjector() {
  }

  public static void injectTranslate(SelectVoucherPaymentDialog instance, Translate translate) {
    instance.translate = translate;
  }
}
