/*
 * Callback reporting a click on an adapter item by its view and position.
 */
package io.tianyi.ui.face;

import android.view.View;

public interface OnAdapterItemClickListener {
    void onItemClick(View view, int position);
}
