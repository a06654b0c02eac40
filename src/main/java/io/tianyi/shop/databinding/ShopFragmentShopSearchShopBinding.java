/*
 * Binds a layout whose root is itself a RecyclerView, so the root and the one public field are the
 * same object. Both inflate overloads inflate the layout detached, add it to parent by hand when
 * asked, and pass it to bind. bind only checks for a null root and casts it.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;

public final class ShopFragmentShopSearchShopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView userFragmentUserCollectionItemRecycler;

  private ShopFragmentShopSearchShopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView userFragmentUserCollectionItemRecycler) {
    this.rootView = rootView;
    this.userFragmentUserCollectionItemRecycler = userFragmentUserCollectionItemRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_shop_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopSearchShopBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is the only failure checked. A root of any
    // other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView userFragmentUserCollectionItemRecycler = (RecyclerView) rootView;

    return new ShopFragmentShopSearchShopBinding((RecyclerView) rootView,
        userFragmentUserCollectionItemRecycler);
  }
}
