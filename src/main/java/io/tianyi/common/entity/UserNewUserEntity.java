/*
 * A single flag, which stays false until set, including when the reply omits it.
 */
package io.tianyi.common.entity;

/**
 * Tells whether the new-user gift entry is shown to the current user.
 */
public class UserNewUserEntity {

    private boolean isShow;

    public boolean isIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
