/*
 * Returns BaseActivityModule.providesEmailValidator() as a Dagger Factory. That method needs no
 * dependencies, so the factory holds only the module. Each get() makes a new EmailValidator
 * through the module, and the static method throws NullPointerException if that result is null.
 */
package com.landavik.di.modules.base;

import com.landavik.legacy.validators.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidesEmailValidatorFactory implements Factory<EmailValidator> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidesEmailValidatorFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public EmailValidator get() {
    return providesEmailValidator(module);
  }

  public static BaseActivityModule_ProvidesEmailValidatorFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidesEmailValidatorFactory(module);
  }

  public static EmailValidator providesEmailValidator(BaseActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmailValidator());
  }
}
