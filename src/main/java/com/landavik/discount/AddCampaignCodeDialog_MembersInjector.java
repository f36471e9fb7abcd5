/*
 * Both setters write public fields directly, so presenter and translator must stay non-private
 * lateinit properties. The private constructor means the class is used only through these static
 * methods.
 */
package com.landavik.discount;

import com.landavik.util.Translate;

/**
 * Fills the injected fields of AddCampaignCodeDialog; the base dialog's factory is injected
 * through BaseDialogFragment_MembersInjector.
 */
public final class AddCampaignCodeDialog_MembersInjector {

  private AddCampaignCodeDialog_MembersInjector() {
  }

  public static void injectPresenter(AddCampaignCodeDialog instance, AddCampaignCodeDialog.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTranslator(AddCampaignCodeDialog instance, Translate translator) {
    instance.translator = translator;
  }
}
