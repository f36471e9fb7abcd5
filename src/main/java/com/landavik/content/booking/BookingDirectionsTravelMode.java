package com.landavik.content.booking;

/**
 * How a route is travelled when the backend is asked for directions; the name is sent.
 */
public enum BookingDirectionsTravelMode {
    Driving
}
