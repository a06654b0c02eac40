/*
 * Binds a ConstraintLayout-rooted layout to six required child views, three ImageViews and three
 * TextViews, each exposed as a public final field. inflate creates the view tree from the layout
 * resource, optionally attaches it, and hands it to bind. bind resolves the ids one by one,
 * stopping at the first that is not found and throwing a NullPointerException that names it. Only
 * when all six resolve does it cast the root and call the private constructor, so every field of a
 * binding refers to a real view.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserAdapterUserSpecialBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind. A root of any other type causes a
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userAdapterUserSpecialImg;

  @NonNull
  public final ImageView userAdapterUserSpecialImg1;

  @NonNull
  public final TextView userAdapterUserSpecialMony;

  @NonNull
  public final TextView userAdapterUserSpecialPostion;

  @NonNull
  public final ImageView userAdapterUserSpecialShop;

  @NonNull
  public final TextView userAdapterUserSpecialTitle;

  /**
   * Reachable only through bind, which has already confirmed each argument is non-null. The
   * constructor just stores the references.
   */
  private UserAdapterUserSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userAdapterUserSpecialImg, @NonNull ImageView userAdapterUserSpecialImg1,
      @NonNull TextView userAdapterUserSpecialMony,
      @NonNull TextView userAdapterUserSpecialPostion,
      @NonNull ImageView userAdapterUserSpecialShop, @NonNull TextView userAdapterUserSpecialTitle) {
    this.rootView = rootView;
    this.userAdapterUserSpecialImg = userAdapterUserSpecialImg;
    this.userAdapterUserSpecialImg1 = userAdapterUserSpecialImg1;
    this.userAdapterUserSpecialMony = userAdapterUserSpecialMony;
    this.userAdapterUserSpecialPostion = userAdapterUserSpecialPostion;
    this.userAdapterUserSpecialShop = userAdapterUserSpecialShop;
    this.userAdapterUserSpecialTitle = userAdapterUserSpecialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdapterUserSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The returned root is detached, and
    // its layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdapterUserSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false gives the root layout params that match
    // that parent, while the decision to add it is left to the next step.
    View root = inflater.inflate(R.layout.user_adapter_user_special, parent, false);
    // If this flag is true, parent has to be non-null, because addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. If, say, both the img1 and shop views were absent, img1 would be
   * reported because it is checked first.
   */
  @NonNull
  public static UserAdapterUserSpecialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // id tracks the lookup in progress so that the code after the labelled block can name
      // whichever view came back null.
      id = R.id.user_adapter_user_special_img;
      ImageView userAdapterUserSpecialImg = rootView.findViewById(id);
      if (userAdapterUserSpecialImg == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_special_img1;
      ImageView userAdapterUserSpecialImg1 = rootView.findViewById(id);
      if (userAdapterUserSpecialImg1 == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_special_mony;
      TextView userAdapterUserSpecialMony = rootView.findViewById(id);
      if (userAdapterUserSpecialMony == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_special_postion;
      TextView userAdapterUserSpecialPostion = rootView.findViewById(id);
      if (userAdapterUserSpecialPostion == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_special_shop;
      ImageView userAdapterUserSpecialShop = rootView.findViewById(id);
      if (userAdapterUserSpecialShop == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_special_title;
      TextView userAdapterUserSpecialTitle = rootView.findViewById(id);
      if (userAdapterUserSpecialTitle == null) {
        break missingId;
      }

      // Only reached when all six views were found. The ConstraintLayout cast happens here, after
      // the lookups, so missing children are reported before a wrong root type would be.
      return new UserAdapterUserSpecialBinding((ConstraintLayout) rootView,
          userAdapterUserSpecialImg, userAdapterUserSpecialImg1, userAdapterUserSpecialMony,
          userAdapterUserSpecialPostion, userAdapterUserSpecialShop, userAdapterUserSpecialTitle);
    }
    // getResourceName turns the int id held at the break into its package:type/entry name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
