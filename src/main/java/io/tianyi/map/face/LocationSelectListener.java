/*
 * Callbacks for a location picker: a chosen place or a typed search query.
 */
package io.tianyi.map.face;

import io.tianyi.common.entity1.Location;

public interface LocationSelectListener {

    void locationSelect(Location location);

    void doSearch(String search);
}
