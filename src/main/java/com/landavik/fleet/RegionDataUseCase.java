/*
 * Forwards each request to the injected RegionDataRepository, with nothing cached between calls.
 */
package com.landavik.fleet;

import com.landavik.location.Coordinate;

import io.reactivex.Single;

import javax.annotation.Nonnull;

/**
 * Gets the fleets, products and options offered at a position.
 */
public class RegionDataUseCase {

    @Nonnull
    private final RegionDataRepository regionDataRepository;

    public RegionDataUseCase(@Nonnull RegionDataRepository regionDataRepository) {
        this.regionDataRepository = regionDataRepository;
    }

    public Single<RegionData> getRegionData(Coordinate coordinate) {
        // The coordinate is not checked with isValid, so Coordinate.EMPTY is passed on as it is.
        return regionDataRepository.getRegionData(coordinate);
    }
}
