/*
 * The RealmVehicleInfo proxy implements these so its copy methods can set stored fields and
 * detached copies can read them through a cast; only eta, an Integer, may hold null.
 */
package io.realm;

/**
 * Each persisted RealmVehicleInfo field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmVehicleInfoRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$vehicleId();

    public void realmSet$vehicleId(String value);

    public double realmGet$latitude();

    public void realmSet$latitude(double value);

    public double realmGet$longitude();

    public void realmSet$longitude(double value);

    public Integer realmGet$eta();

    public void realmSet$eta(Integer value);
}
