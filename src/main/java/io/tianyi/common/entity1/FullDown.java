/*
 * Holds two ints, full and down, as public fields.
 */
package io.tianyi.common.entity1;

public class FullDown {

    /**
     * full : 13
     * down : 5
     */

    public int full;
    public int down;
}
