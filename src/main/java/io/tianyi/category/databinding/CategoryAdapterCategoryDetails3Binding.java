/*
 * Binds a picker row from category_adapter_category_details3, whose LinearLayout root holds a
 * CardView, a rounded image and a name label. bind finds the card, the image and the name by ID in
 * that order, and it reuses the root as the item layout. The inflate overloads differ only in
 * whether a parent supplies layout params and receives the row.
 */
package io.tianyi.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.category.R;

public final class CategoryAdapterCategoryDetails3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView categoryDetals3Card;

  @NonNull
  public final RoundedImageView pickerImg;

  @NonNull
  public final LinearLayout pickerItem;

  @NonNull
  public final TextView pickerName;

  private CategoryAdapterCategoryDetails3Binding(@NonNull LinearLayout rootView,
      @NonNull CardView categoryDetals3Card, @NonNull RoundedImageView pickerImg,
      @NonNull LinearLayout pickerItem, @NonNull TextView pickerName) {
    this.rootView = rootView;
    this.categoryDetals3Card = categoryDetals3Card;
    this.pickerImg = pickerImg;
    this.pickerItem = pickerItem;
    this.pickerName = pickerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdapterCategoryDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterCategoryDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // row. Adding happens in the next step only when attachToParent is set.
    View root = inflater.inflate(R.layout.category_adapter_category_details3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterCategoryDetails3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_detals3_card;
      // The card is checked first. If it is absent, the message names category_detals3_card and
      // none of the later views is looked up.
      CardView categoryDetals3Card = rootView.findViewById(id);
      if (categoryDetals3Card == null) {
        break missingId;
      }

      id = R.id.picker_img;
      RoundedImageView pickerImg = rootView.findViewById(id);
      if (pickerImg == null) {
        break missingId;
      }

      // pickerItem is the root itself, so it never fails a lookup and is always the same object
      // that getRoot() returns. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout pickerItem = (LinearLayout) rootView;

      id = R.id.picker_name;
      TextView pickerName = rootView.findViewById(id);
      if (pickerName == null) {
        break missingId;
      }

      return new CategoryAdapterCategoryDetails3Binding((LinearLayout) rootView,
          categoryDetals3Card, pickerImg, pickerItem, pickerName);
    }
    // id still holds the lookup that returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
