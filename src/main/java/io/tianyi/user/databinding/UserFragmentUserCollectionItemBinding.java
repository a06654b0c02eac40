/*
 * Binds the user_fragment_user_collection_item layout, whose root is a ConstraintLayout, to a
 * RecyclerView and two LinearLayouts. The inflate overloads create the tree and pass it to bind,
 * which resolves the three ids in order and only then calls the private constructor. The first
 * missing id is reported through an exception.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserFragmentUserCollectionItemBinding implements ViewBinding {
  /**
   * A ConstraintLayout, unlike the LinearLayout roots of the other bindings in this package, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout userFragmentUserCollectionItemProductLayout;

  /**
   * No adapter or layout manager is attached here; the holder of the binding supplies them.
   */
  @NonNull
  public final RecyclerView userFragmentUserCollectionItemRecycler;

  @NonNull
  public final LinearLayout userFragmentUserCollectionItemShopLayout;

  private UserFragmentUserCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout userFragmentUserCollectionItemProductLayout,
      @NonNull RecyclerView userFragmentUserCollectionItemRecycler,
      @NonNull LinearLayout userFragmentUserCollectionItemShopLayout) {
    this.rootView = rootView;
    this.userFragmentUserCollectionItemProductLayout = userFragmentUserCollectionItemProductLayout;
    this.userFragmentUserCollectionItemRecycler = userFragmentUserCollectionItemRecycler;
    this.userFragmentUserCollectionItemShopLayout = userFragmentUserCollectionItemShopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_user_collection_item, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserCollectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With three lookups the order decides the report: if both the product and shop layouts are
    // missing, only the product id, checked first, appears in the message.
    missingId: {
      id = R.id.user_fragment_user_collection_item_product_layout;
      LinearLayout userFragmentUserCollectionItemProductLayout = rootView.findViewById(id);
      if (userFragmentUserCollectionItemProductLayout == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item_recycler;
      RecyclerView userFragmentUserCollectionItemRecycler = rootView.findViewById(id);
      if (userFragmentUserCollectionItemRecycler == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item_shop_layout;
      LinearLayout userFragmentUserCollectionItemShopLayout = rootView.findViewById(id);
      if (userFragmentUserCollectionItemShopLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root given to bind is not a
      // ConstraintLayout.
      return new UserFragmentUserCollectionItemBinding((ConstraintLayout) rootView,
          userFragmentUserCollectionItemProductLayout, userFragmentUserCollectionItemRecycler,
          userFragmentUserCollectionItemShopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
