/*
 * Gives typed access to the image and name label inside a LinearLayout row inflated from
 * category_adapter_category, so callers use fields instead of repeated view lookups. Both inflate
 * overloads lead into bind, which finds each child by ID and either builds the binding or throws
 * with the name of the missing view.
 */
package io.tianyi.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.category.R;

public final class CategoryAdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  private CategoryAdapterCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from it. Attaching is done by hand afterwards, so bind receives the row view itself.
    View root = inflater.inflate(R.layout.category_adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds that lookup's ID.
    // For example, if image is found but name_text is not, the exception names name_text.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new CategoryAdapterCategoryBinding((LinearLayout) rootView, image, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
