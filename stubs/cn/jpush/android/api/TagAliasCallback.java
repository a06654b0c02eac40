package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in (see JPushInterface): the result of setting a push alias.
 */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
