/*
 * Shows a dialog pinned to the top of the screen at full width. The init hooks are empty, so all
 * of its behaviour is the window setup in onResume.
 */
package io.tianyi.map.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import io.tianyi.map.databinding.MapFragmentLocationTipBinding;
import io.tianyi.ui.base.BaseDialogFragment;

public class LocationTipDialog extends BaseDialogFragment<MapFragmentLocationTipBinding> {

  @Override
  protected void initView(Bundle savedInstanceState) {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initEvent() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Window attributes are changed in onResume because the dialog's window exists only once the
    // dialog has been created.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.gravity = Gravity.TOP;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    getDialog().getWindow().setAttributes(params);
  }
}
