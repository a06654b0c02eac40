/*
 * Binds the personal-page layout: its LinearLayout root plus thirty-five child views found by id.
 * Among them are RoundedImageView from the roundedimageview library and the HotProductView and
 * BottomTabBarView widgets. inflate builds the view tree and passes it to bind, which looks up
 * each id in turn. bind either builds the binding through the private constructor or throws with
 * the first absent id. bind only calls findViewById and never changes any view.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.ui.widget.BottomTabBarView;
import io.tianyi.ui.widget.compinent.HotProductView;
import io.tianyi.user.R;

public final class UserFragmentUserPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it received here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the RelativeLayout fields down to coinBtn are found by id in bind. If the view under
   * an id is another class, the assignment from the generic findViewById throws ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public final RelativeLayout aboutBtn;

  @NonNull
  public final RelativeLayout actionOrder;

  @NonNull
  public final RelativeLayout actionOrder1;

  @NonNull
  public final RelativeLayout actionOrder2;

  @NonNull
  public final RelativeLayout actionOrder3;

  @NonNull
  public final RelativeLayout actionService;

  @NonNull
  public final RelativeLayout addressBtn;

  @NonNull
  public final RelativeLayout aftersaleBtn;

  @NonNull
  public final RelativeLayout coinBtn;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final RelativeLayout collectionBtn;

  /**
   * Typed only as View, so any widget with cover_btn passes the lookup; only its absence stops
   * bind.
   */
  @NonNull
  public final View coverBtn;

  /**
   * bind requires the view under hot_product_view to be this exact class or a subclass.
   */
  @NonNull
  public final HotProductView hotProductView;

  @NonNull
  public final ImageView imageView;

  /**
   * A plain ImageView under img_user_icon would fail the cast to RoundedImageView in bind.
   */
  @NonNull
  public final RoundedImageView imgUserIcon;

  @NonNull
  public final ImageView inviteImg;

  @NonNull
  public final LinearLayout inviteView;

  /**
   * linearLayout, linearLayout3 and linearLayout4 take their ids' names as they stand, and each is
   * as required as every other field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout order1Layout;

  @NonNull
  public final LinearLayout order2Layout;

  @NonNull
  public final LinearLayout order3Layout;

  /**
   * findViewById searches the whole tree below the root, so this view may sit at any depth in the
   * layout.
   */
  @NonNull
  public final BottomTabBarView personFragmentPersonTabBar;

  /**
   * A plain View like coverBtn, so its widget class in the layout is not checked.
   */
  @NonNull
  public final View rechargeBtn;

  @NonNull
  public final TextView redPacketCountTv;

  @NonNull
  public final RelativeLayout redPacketLayoutBtn;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final ImageView userFragmentUserTopAarow;

  /**
   * userPersonLine and userPersonLine1 are plain Views, so only their presence is checked.
   */
  @NonNull
  public final View userPersonLine;

  @NonNull
  public final View userPersonLine1;

  /**
   * The three count TextViews are the last lookups in bind, so they are reported missing only
   * after every earlier id was found.
   */
  @NonNull
  public final TextView waitRecevieCount;

  @NonNull
  public final TextView waitRemarkeCount;

  @NonNull
  public final TextView waitSendCount;

  /**
   * Private, so instances come only from bind, which passes non-null views. The arguments must
   * match the call in bind one for one: many share a type, so a swap would still compile.
   */
  private UserFragmentUserPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutBtn, @NonNull RelativeLayout actionOrder,
      @NonNull RelativeLayout actionOrder1, @NonNull RelativeLayout actionOrder2,
      @NonNull RelativeLayout actionOrder3, @NonNull RelativeLayout actionService,
      @NonNull RelativeLayout addressBtn, @NonNull RelativeLayout aftersaleBtn,
      @NonNull RelativeLayout coinBtn, @NonNull TextView coinTv,
      @NonNull RelativeLayout collectionBtn, @NonNull View coverBtn,
      @NonNull HotProductView hotProductView, @NonNull ImageView imageView,
      @NonNull RoundedImageView imgUserIcon, @NonNull ImageView inviteImg,
      @NonNull LinearLayout inviteView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout order1Layout, @NonNull LinearLayout order2Layout,
      @NonNull LinearLayout order3Layout, @NonNull BottomTabBarView personFragmentPersonTabBar,
      @NonNull View rechargeBtn, @NonNull TextView redPacketCountTv,
      @NonNull RelativeLayout redPacketLayoutBtn, @NonNull TextView txtNickname,
      @NonNull TextView txtUsername, @NonNull ImageView userFragmentUserTopAarow,
      @NonNull View userPersonLine, @NonNull View userPersonLine1, @NonNull TextView waitRecevieCount,
      @NonNull TextView waitRemarkeCount, @NonNull TextView waitSendCount) {
    this.rootView = rootView;
    // Each assignment only keeps the reference; all presence and type checks happened in bind.
    this.aboutBtn = aboutBtn;
    this.actionOrder = actionOrder;
    this.actionOrder1 = actionOrder1;
    this.actionOrder2 = actionOrder2;
    this.actionOrder3 = actionOrder3;
    this.actionService = actionService;
    this.addressBtn = addressBtn;
    this.aftersaleBtn = aftersaleBtn;
    this.coinBtn = coinBtn;
    this.coinTv = coinTv;
    this.collectionBtn = collectionBtn;
    this.coverBtn = coverBtn;
    this.hotProductView = hotProductView;
    this.imageView = imageView;
    this.imgUserIcon = imgUserIcon;
    this.inviteImg = inviteImg;
    this.inviteView = inviteView;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.order1Layout = order1Layout;
    this.order2Layout = order2Layout;
    this.order3Layout = order3Layout;
    this.personFragmentPersonTabBar = personFragmentPersonTabBar;
    this.rechargeBtn = rechargeBtn;
    this.redPacketCountTv = redPacketCountTv;
    this.redPacketLayoutBtn = redPacketLayoutBtn;
    this.txtNickname = txtNickname;
    this.txtUsername = txtUsername;
    this.userFragmentUserTopAarow = userFragmentUserTopAarow;
    this.userPersonLine = userPersonLine;
    this.userPersonLine1 = userPersonLine1;
    this.waitRecevieCount = waitRecevieCount;
    this.waitRemarkeCount = waitRemarkeCount;
    this.waitSendCount = waitSendCount;
  }

  /**
   * Returns the same LinearLayout given to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached.
   */
  @NonNull
  public static UserFragmentUserPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The attach is done by hand next,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_user_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only inflate, as long as its root is a LinearLayout
   * holding all thirty-five ids.
   */
  @NonNull
  public static UserFragmentUserPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps past the return to the throw, with id holding the last id tried.
    // For example, if every view up to coin_tv exists but collection_btn is absent, id holds
    // R.id.collection_btn and the twenty-four later lookups never run.
    missingId: {
      id = R.id.about_btn;
      // View.findViewById checks the view's own id before its descendants, so an id set on the
      // root itself would also satisfy these lookups.
      RelativeLayout aboutBtn = rootView.findViewById(id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.action_order;
      RelativeLayout actionOrder = rootView.findViewById(id);
      if (actionOrder == null) {
        break missingId;
      }

      id = R.id.action_order1;
      RelativeLayout actionOrder1 = rootView.findViewById(id);
      if (actionOrder1 == null) {
        break missingId;
      }

      id = R.id.action_order2;
      RelativeLayout actionOrder2 = rootView.findViewById(id);
      if (actionOrder2 == null) {
        break missingId;
      }

      id = R.id.action_order3;
      RelativeLayout actionOrder3 = rootView.findViewById(id);
      if (actionOrder3 == null) {
        break missingId;
      }

      id = R.id.action_service;
      RelativeLayout actionService = rootView.findViewById(id);
      if (actionService == null) {
        break missingId;
      }

      id = R.id.address_btn;
      RelativeLayout addressBtn = rootView.findViewById(id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.aftersale_btn;
      RelativeLayout aftersaleBtn = rootView.findViewById(id);
      if (aftersaleBtn == null) {
        break missingId;
      }

      id = R.id.coin_btn;
      RelativeLayout coinBtn = rootView.findViewById(id);
      if (coinBtn == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.collection_btn;
      RelativeLayout collectionBtn = rootView.findViewById(id);
      if (collectionBtn == null) {
        break missingId;
      }

      id = R.id.cover_btn;
      View coverBtn = rootView.findViewById(id);
      if (coverBtn == null) {
        break missingId;
      }

      id = R.id.hot_product_view;
      // The assignment casts the found view, so a different class here throws ClassCastException,
      // which this null check does not catch.
      HotProductView hotProductView = rootView.findViewById(id);
      if (hotProductView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      RoundedImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.invite_img;
      ImageView inviteImg = rootView.findViewById(id);
      if (inviteImg == null) {
        break missingId;
      }

      id = R.id.invite_view;
      LinearLayout inviteView = rootView.findViewById(id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.order1_layout;
      LinearLayout order1Layout = rootView.findViewById(id);
      if (order1Layout == null) {
        break missingId;
      }

      id = R.id.order2_layout;
      LinearLayout order2Layout = rootView.findViewById(id);
      if (order2Layout == null) {
        break missingId;
      }

      id = R.id.order3_layout;
      LinearLayout order3Layout = rootView.findViewById(id);
      if (order3Layout == null) {
        break missingId;
      }

      id = R.id.person_fragment_person_tab_bar;
      BottomTabBarView personFragmentPersonTabBar = rootView.findViewById(id);
      if (personFragmentPersonTabBar == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      View rechargeBtn = rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.red_packet_count_tv;
      TextView redPacketCountTv = rootView.findViewById(id);
      if (redPacketCountTv == null) {
        break missingId;
      }

      id = R.id.red_packet_layout_btn;
      RelativeLayout redPacketLayoutBtn = rootView.findViewById(id);
      if (redPacketLayoutBtn == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = rootView.findViewById(id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_top_aarow;
      ImageView userFragmentUserTopAarow = rootView.findViewById(id);
      if (userFragmentUserTopAarow == null) {
        break missingId;
      }

      id = R.id.user_person_line;
      View userPersonLine = rootView.findViewById(id);
      if (userPersonLine == null) {
        break missingId;
      }

      id = R.id.user_person_line1;
      View userPersonLine1 = rootView.findViewById(id);
      if (userPersonLine1 == null) {
        break missingId;
      }

      id = R.id.wait_recevie_count;
      TextView waitRecevieCount = rootView.findViewById(id);
      if (waitRecevieCount == null) {
        break missingId;
      }

      id = R.id.wait_remarke_count;
      TextView waitRemarkeCount = rootView.findViewById(id);
      if (waitRemarkeCount == null) {
        break missingId;
      }

      id = R.id.wait_send_count;
      TextView waitSendCount = rootView.findViewById(id);
      if (waitSendCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new UserFragmentUserPersonBinding((LinearLayout) rootView, aboutBtn, actionOrder,
          actionOrder1, actionOrder2, actionOrder3, actionService, addressBtn, aftersaleBtn, coinBtn,
          coinTv, collectionBtn, coverBtn, hotProductView, imageView, imgUserIcon, inviteImg,
          inviteView, linearLayout, linearLayout3, linearLayout4, order1Layout, order2Layout,
          order3Layout, personFragmentPersonTabBar, rechargeBtn, redPacketCountTv,
          redPacketLayoutBtn, txtNickname, txtUsername, userFragmentUserTopAarow, userPersonLine,
          userPersonLine1, waitRecevieCount, waitRemarkeCount, waitSendCount);
    }
    // Turns the int id into its package:type/entry name; in the case above, the message ends in
    // id/collection_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
