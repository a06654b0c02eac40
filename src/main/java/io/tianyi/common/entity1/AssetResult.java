/*
 * Holds a single url string as a public field, with no behaviour.
 */
package io.tianyi.common.entity1;

public class AssetResult {

    public String url;
}
