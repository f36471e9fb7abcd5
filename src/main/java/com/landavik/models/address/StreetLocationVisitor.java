/*
 * Two visit overloads, one for each street location kind, picked by the argument's declared type.
 */
package com.landavik.models.address;

/**
 * Does something different for each kind of street location.
 */
public interface StreetLocationVisitor {

    void visit(StreetLocationArea streetLocation);

    void visit(StreetLocationAddress streetLocationAddress);
}
