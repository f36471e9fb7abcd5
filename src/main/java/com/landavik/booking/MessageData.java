/*
 * Carries the text keys of one generic message dialog, together with an optional tag, from the
 * code that raises the dialog to the code that shows it. All fields are public and final, so a
 * value cannot change after construction.
 */
package com.landavik.booking;

import com.landavik.resource.StringKey;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The texts of a generic message dialog; the tag tells the presenter which dialog a button
 * click came from (null: the clicks are not handled).
 */
public final class MessageData {

    @Nullable
    public final String tag;
    @Nonnull
    public final StringKey title;
    @Nonnull
    public final StringKey message;
    @Nullable
    public final StringKey positiveButton;
    @Nullable
    public final StringKey negativeButton;

    /**
     * The arguments are stored without checks. Title and message are only marked non-null, and
     * either button key may be null.
     */
    public MessageData(@Nullable String tag, @Nonnull StringKey title, @Nonnull StringKey message,
                       @Nullable StringKey positiveButton, @Nullable StringKey negativeButton) {
        this.tag = tag;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
