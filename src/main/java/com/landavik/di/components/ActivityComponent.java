/*
 * Activity-level injector that combines ActivityInjector and FragmentInjector and is produced
 * through its nested Builder.
 */
package com.landavik.di.components;

import com.landavik.di.FragmentInjector;
import com.landavik.di.modules.base.BaseActivityModule;

/**
 * Component of one activity: built per activity by DependencyInjector with a BaseActivityModule that
 * holds the activity. It injects the activity, its fragments and dialogs, and the booking use-case
 * container.
 */
public interface ActivityComponent extends ActivityInjector, FragmentInjector {
  interface Builder {
    /**
     * DefaultConfigDependencyInjectionAdapter always sets this before build, which gives the
     * component its activity.
     */
    Builder activityModule(BaseActivityModule baseActivityModule);

    ActivityComponent build();
  }
}
