/*
 * Holds direct references to every view of the basket_fragment_basket_order layout, so callers
 * don't repeat findViewById. Callers either inflate, which builds the layout and then binds it, or
 * call bind on a view that is already inflated. Both paths end in one lookup pass that checks all
 * thirty-one child ids and only then builds the object through the private constructor. A missing
 * id stops the pass with a NullPointerException that names the id, so every field of a returned
 * binding is set.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_fragment_basket_order.xml
 *
 */
public final class BasketFragmentBasketOrderBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once in the constructor; bind checks every lookup before
   * constructing, so none is null on a built binding.
   */
  @NonNull
  public final TextView basketDialogBasketOrderCancleButton;

  @NonNull
  public final LinearLayout basketDialogBasketOrderCancleLayout1;

  @NonNull
  public final LinearLayout basketDialogBasketOrderCancleLayout2;

  @NonNull
  public final LinearLayout basketDialogBasketOrderCancleLayout3;

  @NonNull
  public final LinearLayout basketDialogBasketOrderCancleLayout4;

  @NonNull
  public final ImageView basketDialogBasketOrderCancleReturn;

  @NonNull
  public final FrameLayout basketFragmentBasketOrderCancle;

  @NonNull
  public final FrameLayout basketFragmentBasketOrderCard;

  @NonNull
  public final TextView basketFragmentBasketOrderCardText;

  @NonNull
  public final TextView basketFragmentBasketOrderCopy;

  /**
   * Declared as a plain View, so any view class under this id binds without a type error.
   */
  @NonNull
  public final View basketFragmentBasketOrderState;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView payStateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textQzf;

  @NonNull
  public final TextView textZfcs;

  /**
   * Private: bind is the only way in, and it has already checked every view this constructor
   * stores.
   */
  private BasketFragmentBasketOrderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView basketDialogBasketOrderCancleButton,
      @NonNull LinearLayout basketDialogBasketOrderCancleLayout1,
      @NonNull LinearLayout basketDialogBasketOrderCancleLayout2,
      @NonNull LinearLayout basketDialogBasketOrderCancleLayout3,
      @NonNull LinearLayout basketDialogBasketOrderCancleLayout4,
      @NonNull ImageView basketDialogBasketOrderCancleReturn,
      @NonNull FrameLayout basketFragmentBasketOrderCancle,
      @NonNull FrameLayout basketFragmentBasketOrderCard,
      @NonNull TextView basketFragmentBasketOrderCardText,
      @NonNull TextView basketFragmentBasketOrderCopy, @NonNull View basketFragmentBasketOrderState,
      @NonNull CardView cardView, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView payStateText, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull TextView textView18, @NonNull TextView textView21, @NonNull TextView textView31,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textQzf, @NonNull TextView textZfcs) {
    this.rootView = rootView;
    this.basketDialogBasketOrderCancleButton = basketDialogBasketOrderCancleButton;
    this.basketDialogBasketOrderCancleLayout1 = basketDialogBasketOrderCancleLayout1;
    this.basketDialogBasketOrderCancleLayout2 = basketDialogBasketOrderCancleLayout2;
    this.basketDialogBasketOrderCancleLayout3 = basketDialogBasketOrderCancleLayout3;
    this.basketDialogBasketOrderCancleLayout4 = basketDialogBasketOrderCancleLayout4;
    this.basketDialogBasketOrderCancleReturn = basketDialogBasketOrderCancleReturn;
    this.basketFragmentBasketOrderCancle = basketFragmentBasketOrderCancle;
    this.basketFragmentBasketOrderCard = basketFragmentBasketOrderCard;
    this.basketFragmentBasketOrderCardText = basketFragmentBasketOrderCardText;
    this.basketFragmentBasketOrderCopy = basketFragmentBasketOrderCopy;
    this.basketFragmentBasketOrderState = basketFragmentBasketOrderState;
    this.cardView = cardView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.payStateText = payStateText;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView31 = textView31;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textQzf = textQzf;
    this.textZfcs = textZfcs;
  }

  /**
   * Returns the same root that bind received, for a fragment's onCreateView or an activity's
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * layout params until the view is added to some parent.
   */
  @NonNull
  public static BasketFragmentBasketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFragmentBasketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies the root's layout params and
    // the call returns the layout's root rather than the parent, which bind needs; the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.basket_fragment_basket_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; addView puts the root after any
      // existing children.
      parent.addView(root);
    }
    // Binding the root, not the parent, keeps every lookup inside this layout.
    return bind(root);
  }

  @NonNull
  public static BasketFragmentBasketOrderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the code after the block can name it.
    int id;
    // A labelled block used as a single exit: any failed lookup breaks out of it, and leaving it
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.basket_dialog_basket_order_cancle_button;
      // findViewById searches the subtree under rootView, rootView included, and its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id raises ClassCastException.
      TextView basketDialogBasketOrderCancleButton = rootView.findViewById(id);
      if (basketDialogBasketOrderCancleButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing only the first one in this
      // order is reported.
      id = R.id.basket_dialog_basket_order_cancle_layout1;
      LinearLayout basketDialogBasketOrderCancleLayout1 = rootView.findViewById(id);
      if (basketDialogBasketOrderCancleLayout1 == null) {
        break missingId;
      }

      id = R.id.basket_dialog_basket_order_cancle_layout2;
      LinearLayout basketDialogBasketOrderCancleLayout2 = rootView.findViewById(id);
      if (basketDialogBasketOrderCancleLayout2 == null) {
        break missingId;
      }

      id = R.id.basket_dialog_basket_order_cancle_layout3;
      LinearLayout basketDialogBasketOrderCancleLayout3 = rootView.findViewById(id);
      if (basketDialogBasketOrderCancleLayout3 == null) {
        break missingId;
      }

      id = R.id.basket_dialog_basket_order_cancle_layout4;
      LinearLayout basketDialogBasketOrderCancleLayout4 = rootView.findViewById(id);
      if (basketDialogBasketOrderCancleLayout4 == null) {
        break missingId;
      }

      id = R.id.basket_dialog_basket_order_cancle_return;
      ImageView basketDialogBasketOrderCancleReturn = rootView.findViewById(id);
      if (basketDialogBasketOrderCancleReturn == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_order_cancle;
      FrameLayout basketFragmentBasketOrderCancle = rootView.findViewById(id);
      if (basketFragmentBasketOrderCancle == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_order_card;
      FrameLayout basketFragmentBasketOrderCard = rootView.findViewById(id);
      if (basketFragmentBasketOrderCard == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_order_card_text;
      TextView basketFragmentBasketOrderCardText = rootView.findViewById(id);
      if (basketFragmentBasketOrderCardText == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_order_copy;
      TextView basketFragmentBasketOrderCopy = rootView.findViewById(id);
      if (basketFragmentBasketOrderCopy == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_order_state;
      View basketFragmentBasketOrderState = rootView.findViewById(id);
      if (basketFragmentBasketOrderState == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.pay_state_text;
      TextView payStateText = rootView.findViewById(id);
      if (payStateText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_qzf;
      TextView textQzf = rootView.findViewById(id);
      if (textQzf == null) {
        break missingId;
      }

      id = R.id.text_zfcs;
      TextView textZfcs = rootView.findViewById(id);
      if (textZfcs == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new BasketFragmentBasketOrderBinding((FrameLayout) rootView,
          basketDialogBasketOrderCancleButton, basketDialogBasketOrderCancleLayout1,
          basketDialogBasketOrderCancleLayout2, basketDialogBasketOrderCancleLayout3,
          basketDialogBasketOrderCancleLayout4, basketDialogBasketOrderCancleReturn,
          basketFragmentBasketOrderCancle, basketFragmentBasketOrderCard,
          basketFragmentBasketOrderCardText, basketFragmentBasketOrderCopy,
          basketFragmentBasketOrderState, cardView, imageView4, imageView5, payStateText,
          recyclerView, textView10, textView11, textView12, textView13, textView14, textView16,
          textView18, textView21, textView31, textView5, textView6, textView7, textView8, textQzf,
          textZfcs);
    }
    // The local missingId shares its name with the block label, but Java keeps labels and
    // variables apart, so they don't clash. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because it is thrown as a NullPointerException, a caller that catches that type also catches
    // a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
