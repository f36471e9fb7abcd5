/*
 * Each call returns a Single that emits the region's data for the coordinate or fails.
 */
package com.landavik.fleet;

import com.landavik.location.Coordinate;

import io.reactivex.Single;

/**
 * Where the fleets serving a position come from.
 */
public interface RegionDataRepository {

    Single<RegionData> getRegionData(Coordinate coordinate);
}
