/*
 * Pairs an action string with an optional Bundle. The constructor sets only the action, so the
 * bundle is null until setBundle is called.
 */
package io.tianyi.middle.bean;

import android.os.Bundle;

/**
 * A navigation request posted on the bus: action names the screen or action to open, and bundle
 * carries its arguments.
 */
public class IntentBean {

    private String action;
    private Bundle bundle;

    public IntentBean(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
