package com.landavik.di.modules.base

import androidx.appcompat.app.AppCompatActivity
import com.landavik.di.customannotactions.PerActivity
import com.landavik.legacy.validators.EmailValidator
import dagger.Module
import dagger.Provides

/**
 * Bindings of one activity; the module holds that activity, for the bindings that open screens or
 * payment flows from it.
 */
@Module
class BaseActivityModule(private val activity: AppCompatActivity) {

    @Provides
    @PerActivity
    fun providesEmailValidator(): EmailValidator = EmailValidator()
}
