/*
 * Immutable wrapper around one nullable setting; callers must check getPrebookSetting for null
 * before reading its fee or threshold.
 */
package com.landavik.fleet;

import javax.annotation.Nullable;

/**
 * Options a fleet applies by rule; only the prebooking fee is known.
 */
public class RuleBasedOptions {

    private final @Nullable PrebookSetting prebookSetting;

    public RuleBasedOptions(@Nullable PrebookSetting prebookSetting) {
        this.prebookSetting = prebookSetting;
    }

    @Nullable
    public PrebookSetting getPrebookSetting() {
        return prebookSetting;
    }
}
