/*
 * Binds a hint dialog layout under a LinearLayout root to the LinearLayouts btnCancel and
 * btnConfirm and two TextViews, hintContent and title. bind looks up the four children in field
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first absent id. Both inflate overloads end in bind.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_dialog_basker_default_hint.xml
 *
 */
public final class BasketDialogBaskerDefaultHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and supplies views it has already null-checked.
   */
  private BasketDialogBaskerDefaultHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnConfirm,
      @NonNull TextView hintContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.hintContent = hintContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDialogBaskerDefaultHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDialogBaskerDefaultHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added
    // next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_dialog_basker_default_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDialogBaskerDefaultHintBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.hint_content;
      TextView hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      // The title id is checked last, so it is reported only when the other three views were all
      // found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new BasketDialogBaskerDefaultHintBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, hintContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
