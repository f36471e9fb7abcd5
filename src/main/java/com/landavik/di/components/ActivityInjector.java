package com.landavik.di.components;

import com.landavik.arch.BaseActivity;

/**
 * Injects activities. BaseActivity.onInject calls inject(this), and subclasses that override it
 * call inject(this) again with their own type.
 */
public interface ActivityInjector {
  void inject(BaseActivity baseActivity);
}
