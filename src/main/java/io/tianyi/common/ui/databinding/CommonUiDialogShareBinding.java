/*
 * View binding for the share dialog layout, common_ui_dialog_share, whose root is a LinearLayout
 * holding a close image, an inner background layout, two share-target images and a title. Both
 * inflate overloads inflate detached, add the view to a parent only when asked, and then call
 * bind. bind resolves the five children in a fixed order and throws on the first one missing, so
 * each public field is non-null in a constructed binding.
 */
package io.tianyi.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.ui.R;

public final class CommonUiDialogShareBinding implements ViewBinding {
  /**
   * The dialog root, which must be a LinearLayout, since bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  /**
   * A separate LinearLayout child found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView sessionBt;

  @NonNull
  public final ImageView timeLineBt;

  @NonNull
  public final TextView title;

  private CommonUiDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionClose, @NonNull LinearLayout background,
      @NonNull ImageView sessionBt, @NonNull ImageView timeLineBt, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.background = background;
    this.sessionBt = sessionBt;
    this.timeLineBt = timeLineBt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so root layout attributes that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that root is the dialog view; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_ui_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiDialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On the first null lookup, control breaks out with id still naming that view; if only
    // time_line_bt is missing, action_close, background and session_bt pass and the error names
    // time_line_bt.
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.session_bt;
      ImageView sessionBt = rootView.findViewById(id);
      if (sessionBt == null) {
        break missingId;
      }

      id = R.id.time_line_bt;
      ImageView timeLineBt = rootView.findViewById(id);
      if (timeLineBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CommonUiDialogShareBinding((LinearLayout) rootView, actionClose, background,
          sessionBt, timeLineBt, title);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
