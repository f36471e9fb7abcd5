package com.landavik.di;

import com.landavik.arch.BaseFragment;
import com.landavik.content.dialog.BaseDialogFragment;

/**
 * Injects fragments and dialogs. BaseFragment and InjectableFragment dialogs call inject(this) with
 * their own type, so each injectable fragment type has its own overload.
 */
public interface FragmentInjector {
  void inject(BaseFragment baseFragment);

  void inject(BaseDialogFragment baseDialogFragment);
}
