package com.landavik.user.profile;

/**
 * Fills the injected fields of UpdateUserInfoDialog; the base dialog's factory is injected
 * through BaseDialogFragment_MembersInjector.
 */
public final class UpdateUserInfoDialog_MembersInjector {

  private UpdateUserInfoDialog_MembersInjector() {
  }

  public static void injectPresenter(UpdateUserInfoDialog instance, UpdateUserInfoDialog.UpdateUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
