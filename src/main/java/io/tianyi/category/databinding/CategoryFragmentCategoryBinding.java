/*
 * Binds the category screen layout category_fragment_category, whose LinearLayout root holds a
 * flexbox area, a bottom tab bar, a RecyclerView, a search card and a frame. Callers get an
 * instance through inflate or bind, then reach each child through its public final field; the
 * binding holds no other state. bind checks the five IDs in field order and throws a
 * NullPointerException naming the first one not found, so no instance is ever built with a missing
 * field.
 */
package io.tianyi.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.category.R;
import io.tianyi.ui.widget.BottomTabBarView;
import io.tianyi.ui.widget.ShopFlexboxLayout;

/**
 * A view binding for category_fragment_category.xml
 */
public final class CategoryFragmentCategoryBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopFlexboxLayout categoryFlexBoxLayout;

  @NonNull
  public final BottomTabBarView categoryFragmentCategoryTabBar;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final CardView categoryTitleSearch;

  @NonNull
  public final FrameLayout commonFragmentBarState;

  private CategoryFragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShopFlexboxLayout categoryFlexBoxLayout,
      @NonNull BottomTabBarView categoryFragmentCategoryTabBar,
      @NonNull RecyclerView categoryRecycler, @NonNull CardView categoryTitleSearch,
      @NonNull FrameLayout commonFragmentBarState) {
    this.rootView = rootView;
    this.categoryFlexBoxLayout = categoryFlexBoxLayout;
    this.categoryFragmentCategoryTabBar = categoryFragmentCategoryTabBar;
    this.categoryRecycler = categoryRecycler;
    this.categoryTitleSearch = categoryTitleSearch;
    this.commonFragmentBarState = commonFragmentBarState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attach is
    // false. When attachToParent is true, addView follows, so the returned binding's root is the
    // inflated layout and not the parent.
    View root = inflater.inflate(R.layout.category_fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at that lookup. For example, if the
    // flexbox and tab bar are found but category_recycler is not, the message names
    // category_recycler and the last two IDs are never checked.
    missingId: {
      id = R.id.category_flex_box_layout;
      ShopFlexboxLayout categoryFlexBoxLayout = rootView.findViewById(id);
      if (categoryFlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.category_fragment_category_tab_bar;
      BottomTabBarView categoryFragmentCategoryTabBar = rootView.findViewById(id);
      if (categoryFragmentCategoryTabBar == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      RecyclerView categoryRecycler = rootView.findViewById(id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.category_title_search;
      CardView categoryTitleSearch = rootView.findViewById(id);
      if (categoryTitleSearch == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      FrameLayout commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      return new CategoryFragmentCategoryBinding((LinearLayout) rootView, categoryFlexBoxLayout,
          categoryFragmentCategoryTabBar, categoryRecycler, categoryTitleSearch,
          commonFragmentBarState);
    }
    // This is reached only after a break. getResources turns the failed ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
