/*
 * Holds typed references to the views of the bottom tab bar layout, whose ids name home, category,
 * basket and perseon entries plus their outer containers. inflate adds the layout's views directly
 * into a caller-supplied parent and then calls bind on that parent, so the binding's root is the
 * parent itself rather than a newly created view. bind looks up every view by id in a fixed order,
 * and the private constructor runs only once all fifteen lookups succeed, so every public field is
 * non-null in any instance that exists.
 */
package io.tianyi.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.ui.R;

public final class CommonUiWidgetBottomTabBarViewBinding implements ViewBinding {
  /**
   * The view that every lookup in bind searched; after inflate this is the caller's parent, not a
   * view created here, so it may also hold unrelated children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout basketContent;

  @NonNull
  public final LinearLayout commonTabBarCategory;

  @NonNull
  public final RelativeLayout commonTabBarCategoryBasket;

  @NonNull
  public final TextView commonTabBarCategoryBasketCount;

  @NonNull
  public final ImageView commonTabBarCategoryBasketImg;

  @NonNull
  public final TextView commonTabBarCategoryBasketText;

  @NonNull
  public final ImageView commonTabBarCategoryImg;

  @NonNull
  public final LinearLayout commonTabBarCategoryPerseon;

  @NonNull
  public final ImageView commonTabBarCategoryPerseonImg;

  @NonNull
  public final TextView commonTabBarCategoryPerseonText;

  @NonNull
  public final TextView commonTabBarCategoryText;

  @NonNull
  public final LinearLayout commonTabBarHome;

  @NonNull
  public final ImageView commonTabBarHomeImg;

  @NonNull
  public final TextView commonTabBarHomeText;

  @NonNull
  public final LinearLayout tabBar;

  /**
   * Only bind calls this, after checking each argument against null, so none of the assignments
   * below stores a null.
   */
  private CommonUiWidgetBottomTabBarViewBinding(@NonNull View rootView,
      @NonNull LinearLayout basketContent, @NonNull LinearLayout commonTabBarCategory,
      @NonNull RelativeLayout commonTabBarCategoryBasket,
      @NonNull TextView commonTabBarCategoryBasketCount,
      @NonNull ImageView commonTabBarCategoryBasketImg,
      @NonNull TextView commonTabBarCategoryBasketText, @NonNull ImageView commonTabBarCategoryImg,
      @NonNull LinearLayout commonTabBarCategoryPerseon,
      @NonNull ImageView commonTabBarCategoryPerseonImg,
      @NonNull TextView commonTabBarCategoryPerseonText,
      @NonNull TextView commonTabBarCategoryText, @NonNull LinearLayout commonTabBarHome,
      @NonNull ImageView commonTabBarHomeImg, @NonNull TextView commonTabBarHomeText,
      @NonNull LinearLayout tabBar) {
    this.rootView = rootView;
    this.basketContent = basketContent;
    this.commonTabBarCategory = commonTabBarCategory;
    this.commonTabBarCategoryBasket = commonTabBarCategoryBasket;
    this.commonTabBarCategoryBasketCount = commonTabBarCategoryBasketCount;
    this.commonTabBarCategoryBasketImg = commonTabBarCategoryBasketImg;
    this.commonTabBarCategoryBasketText = commonTabBarCategoryBasketText;
    this.commonTabBarCategoryImg = commonTabBarCategoryImg;
    this.commonTabBarCategoryPerseon = commonTabBarCategoryPerseon;
    this.commonTabBarCategoryPerseonImg = commonTabBarCategoryPerseonImg;
    this.commonTabBarCategoryPerseonText = commonTabBarCategoryPerseonText;
    this.commonTabBarCategoryText = commonTabBarCategoryText;
    this.commonTabBarHome = commonTabBarHome;
    this.commonTabBarHomeImg = commonTabBarHomeImg;
    this.commonTabBarHomeText = commonTabBarHomeText;
    this.tabBar = tabBar;
  }

  /**
   * Returns exactly the view given to bind, which after inflate is the parent passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is attached to it during inflation and then searched
   * by bind; no overload here returns a detached view.
   */
  @NonNull
  public static CommonUiWidgetBottomTabBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; without this check a null parent would
    // inflate a detached view and bind would then fail on a null receiver.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the inflated views to parent, so its
    // return value is ignored and parent is searched instead.
    inflater.inflate(R.layout.common_ui_widget_bottom_tab_bar_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids; a view of the wrong type under one of
   * them fails with ClassCastException at its assignment rather than with the missing-view error.
   */
  @NonNull
  public static CommonUiWidgetBottomTabBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so after a break id names the absent view, and
    // with several absent only the first in this order is reported. For example, if
    // common_tab_bar_category_basket_count is absent, the first three lookups pass, id keeps that
    // value, and the message ends with its full resource name.
    missingId: {
      id = R.id.basket_content;
      LinearLayout basketContent = rootView.findViewById(id);
      if (basketContent == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category;
      LinearLayout commonTabBarCategory = rootView.findViewById(id);
      if (commonTabBarCategory == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_basket;
      RelativeLayout commonTabBarCategoryBasket = rootView.findViewById(id);
      if (commonTabBarCategoryBasket == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_basket_count;
      TextView commonTabBarCategoryBasketCount = rootView.findViewById(id);
      if (commonTabBarCategoryBasketCount == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_basket_img;
      ImageView commonTabBarCategoryBasketImg = rootView.findViewById(id);
      if (commonTabBarCategoryBasketImg == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_basket_text;
      TextView commonTabBarCategoryBasketText = rootView.findViewById(id);
      if (commonTabBarCategoryBasketText == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_img;
      ImageView commonTabBarCategoryImg = rootView.findViewById(id);
      if (commonTabBarCategoryImg == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_perseon;
      LinearLayout commonTabBarCategoryPerseon = rootView.findViewById(id);
      if (commonTabBarCategoryPerseon == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_perseon_img;
      ImageView commonTabBarCategoryPerseonImg = rootView.findViewById(id);
      if (commonTabBarCategoryPerseonImg == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_perseon_text;
      TextView commonTabBarCategoryPerseonText = rootView.findViewById(id);
      if (commonTabBarCategoryPerseonText == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_category_text;
      TextView commonTabBarCategoryText = rootView.findViewById(id);
      if (commonTabBarCategoryText == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_home;
      LinearLayout commonTabBarHome = rootView.findViewById(id);
      if (commonTabBarHome == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_home_img;
      ImageView commonTabBarHomeImg = rootView.findViewById(id);
      if (commonTabBarHomeImg == null) {
        break missingId;
      }

      id = R.id.common_tab_bar_home_text;
      TextView commonTabBarHomeText = rootView.findViewById(id);
      if (commonTabBarHomeText == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new CommonUiWidgetBottomTabBarViewBinding(rootView, basketContent,
          commonTabBarCategory, commonTabBarCategoryBasket, commonTabBarCategoryBasketCount,
          commonTabBarCategoryBasketImg, commonTabBarCategoryBasketText, commonTabBarCategoryImg,
          commonTabBarCategoryPerseon, commonTabBarCategoryPerseonImg,
          commonTabBarCategoryPerseonText, commonTabBarCategoryText, commonTabBarHome,
          commonTabBarHomeImg, commonTabBarHomeText, tabBar);
    }
    // getResourceName yields the package:type/entry form, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
