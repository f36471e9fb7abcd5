/*
 * Names which end of the trip a chosen booking time pins down.
 */
package com.landavik.booking;

/**
 * Whether a chosen booking time is when the car should pick up or when the traveller should
 * arrive.
 */
public enum BookingTimeType {
    Pickup,
    Arrival
}
