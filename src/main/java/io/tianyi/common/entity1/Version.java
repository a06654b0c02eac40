/*
 * Serializable record of the current and upgrade version strings plus an introduction text.
 */
package io.tianyi.common.entity1;

import java.io.Serializable;

public class Version implements Serializable {
    public String currentVersion;
    public String upgradeVersion;
    public String introduction;
}
