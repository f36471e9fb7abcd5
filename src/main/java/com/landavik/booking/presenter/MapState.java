/*
 * Only declares the three camera modes; nothing here picks one or switches between them.
 */
package com.landavik.booking.presenter;

/**
 * What the map camera follows on the booked screen: the trip automatically, the whole route as
 * the user asked, or the user's position.
 */
public enum MapState {
    DEFAULT,
    ROUTE,
    USER_LOCATION
}
