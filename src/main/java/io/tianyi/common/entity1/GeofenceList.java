/*
 * Holds one list of Geofence points under lngLats, created empty.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class GeofenceList {

    public final ArrayList<Geofence> lngLats = new ArrayList<>();
}
