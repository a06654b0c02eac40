/*
 * Binds the hot product layout, whose root is a LinearLayout holding one RecyclerView. Callers
 * either inflate a fresh copy or bind an existing view, and both paths end in bind, which throws
 * an exception naming the id if the list is absent.
 */
package io.tianyi.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.ui.R;

public final class HotProductViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotProductList;

  private HotProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotProductList) {
    this.rootView = rootView;
    this.hotProductList = hotProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so with
    // attachToParent true parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hot_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotProductViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.hot_product_list;
      RecyclerView hotProductList = rootView.findViewById(id);
      if (hotProductList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new HotProductViewBinding((LinearLayout) rootView, hotProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
