/*
 * Permission name strings, each prefixed with the application package, grouped in the nested
 * permission class.
 */
package com.renvivia.tutaxiusers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renvivia.tutaxiusers.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.renvivia.tutaxiusers.permission.MAPS_RECEIVE";
    }
}
