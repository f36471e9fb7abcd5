/*
 * Wraps a fleet list behind factories so that it can only be read.
 */
package com.landavik.fleet;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The fleets of the region the current booking is made in.
 */
public final class Fleets {

    @Nonnull
    private final List<Fleet> fleets;

    private Fleets(@Nonnull List<Fleet> fleets) {
        this.fleets = fleets;
    }

    @Nonnull
    public static Fleets create(@Nonnull List<Fleet> fleets) {
        // An unmodifiable view: writes through getFleets throw, yet changes to the passed list
        // still show.
        return new Fleets(Collections.unmodifiableList(fleets));
    }

    @Nonnull
    public static Fleets empty() {
        // All empty instances share one immutable empty list.
        return new Fleets(Collections.emptyList());
    }

    @Nonnull
    public List<Fleet> getFleets() {
        return fleets;
    }
}
