/*
 * Callback receiving the view id of the clicked bottom tab.
 */
package io.tianyi.ui.face;

public interface OnBottomTabBarListener {
    void onBarClick(int id);
}
