/*
 * Gives typed access to the fourteen views of the shop_adapter_shop_collection_shop layout under a
 * CardView root: five image views, five text views, three relative layouts and one linear layout.
 * inflate builds the layout and hands the root to bind. bind resolves each child by id in a fixed
 * order and constructs the binding only when all fourteen are found; otherwise it throws with the
 * missing id. Every field is final and assigned once in the private constructor.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;

public final class ShopAdapterShopCollectionShopBinding implements ViewBinding {
  /**
   * Held as CardView because bind casts the root to that class; a root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView relativeLayout1Img;

  @NonNull
  public final TextView relativeLayout1Text;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView relativeLayout2Img;

  @NonNull
  public final TextView relativeLayout2Text;

  @NonNull
  public final ImageView relativeLayoutImg;

  @NonNull
  public final TextView relativeLayoutText;

  @NonNull
  public final LinearLayout shopFragmentShopStartView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ShopAdapterShopCollectionShopBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout1,
      @NonNull ImageView relativeLayout1Img, @NonNull TextView relativeLayout1Text,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView relativeLayout2Img,
      @NonNull TextView relativeLayout2Text, @NonNull ImageView relativeLayoutImg,
      @NonNull TextView relativeLayoutText, @NonNull LinearLayout shopFragmentShopStartView,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout1Img = relativeLayout1Img;
    this.relativeLayout1Text = relativeLayout1Text;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout2Img = relativeLayout2Img;
    this.relativeLayout2Text = relativeLayout2Text;
    this.relativeLayoutImg = relativeLayoutImg;
    this.relativeLayoutText = relativeLayoutText;
    this.shopFragmentShopStartView = shopFragmentShopStartView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * The same view bind received; it has a parent only if the caller added it or inflate attached
   * it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to build layout
   * params from.
   */
  @NonNull
  public static ShopAdapterShopCollectionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopCollectionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires; the parent only
    // supplies layout params, and attaching happens manually below.
    View root = inflater.inflate(R.layout.shop_adapter_shop_collection_shop, parent, false);
    // A null parent here with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, as long as its subtree holds all fourteen ids.
   */
  @NonNull
  public static ShopAdapterShopCollectionShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Ids such as relativeLayout and textView are searched only inside rootView's subtree, so
      // views with the same id in other layouts on screen are never picked up; if the subtree
      // repeats an id, the first match found is used.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1_img;
      ImageView relativeLayout1Img = rootView.findViewById(id);
      if (relativeLayout1Img == null) {
        break missingId;
      }

      id = R.id.relativeLayout1_text;
      TextView relativeLayout1Text = rootView.findViewById(id);
      if (relativeLayout1Text == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2_img;
      ImageView relativeLayout2Img = rootView.findViewById(id);
      if (relativeLayout2Img == null) {
        break missingId;
      }

      id = R.id.relativeLayout2_text;
      TextView relativeLayout2Text = rootView.findViewById(id);
      if (relativeLayout2Text == null) {
        break missingId;
      }

      // relativeLayout_img is looked up only after the relativeLayout1 and relativeLayout2 ids, so
      // a layout missing both relativeLayout_img and relativeLayout2_text reports
      // relativeLayout2_text.
      id = R.id.relativeLayout_img;
      ImageView relativeLayoutImg = rootView.findViewById(id);
      if (relativeLayoutImg == null) {
        break missingId;
      }

      id = R.id.relativeLayout_text;
      TextView relativeLayoutText = rootView.findViewById(id);
      if (relativeLayoutText == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_start_view;
      LinearLayout shopFragmentShopStartView = rootView.findViewById(id);
      if (shopFragmentShopStartView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Many arguments share a type, so this order must match the constructor's parameter list
      // exactly; a swapped pair would compile and bind the wrong view.
      return new ShopAdapterShopCollectionShopBinding((CardView) rootView, imageView2, imageView3,
          relativeLayout, relativeLayout1, relativeLayout1Img, relativeLayout1Text, relativeLayout2,
          relativeLayout2Img, relativeLayout2Text, relativeLayoutImg, relativeLayoutText,
          shopFragmentShopStartView, textView, textView2);
    }
    // id still holds the failed lookup's value, and getResourceName renders it as package:id/name,
    // for example ending in id/imageView3 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view therefore surfaces as an unchecked exception from bind and from both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
