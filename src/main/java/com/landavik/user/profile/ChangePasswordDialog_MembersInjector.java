package com.landavik.user.profile;

/**
 * Fills the injected fields of ChangePasswordDialog; the base dialog's factory is injected
 * through BaseDialogFragment_MembersInjector.
 */
public final class ChangePasswordDialog_MembersInjector {

  private ChangePasswordDialog_MembersInjector() {
  }

  public static void injectPresenter(ChangePasswordDialog instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
