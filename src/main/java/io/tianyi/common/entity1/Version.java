package io.tianyi.common.entity1;

public class Version {
    /**
     * Both versions are plain strings; comparing them is left to callers.
     */
    public String currentVersion;
    public String upgradeVersion;
    public String introduction;
}
