/*
 * Immutable answer of RegionDataRepository; message is null when the region has no notice, so
 * readers must check it before use.
 */
package com.landavik.fleet;

import java.util.List;
import javax.annotation.Nullable;

/**
 * The fleets serving a position and the region's notice, if any.
 */
public class RegionData {

    private final List<Fleet> fleets;
    private final @Nullable Message message;

    public RegionData(List<Fleet> fleets, @Nullable Message message) {
        this.fleets = fleets;
        this.message = message;
    }

    public List<Fleet> getFleets() {
        return fleets;
    }

    @Nullable
    public Message getMessage() {
        return message;
    }
}
