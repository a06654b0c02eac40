/*
 * Wraps the person-edit layout: a LinearLayout root and ten required children found by id in bind,
 * where both inflate overloads also end. Lookups run in a fixed order, with id holding the current
 * one, so the first absent view is the one named in the NullPointerException. When all ten are
 * present, they go through the private constructor into final fields.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.user.R;

public final class UserFragmentUserPersonEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancellationBtn;

  /**
   * A plain View, so any widget class carrying common_fragment_bar_state passes; only its absence
   * fails bind.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final LinearLayout nickNameBtn;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout personLogoBtn;

  /**
   * A plain ImageView under person_logo_iv would throw ClassCastException in bind rather than
   * produce this RoundedImageView.
   */
  @NonNull
  public final RoundedImageView personLogoIv;

  /**
   * These two fields take their ids' names as they stand, and theirs are the final two lookups in
   * bind.
   */
  @NonNull
  public final LinearLayout userFragmentUserPersonEditHuancun;

  @NonNull
  public final LinearLayout userFragmentUserPersonEditTousu;

  /**
   * Argument order must match the call in bind: several parameters share LinearLayout or TextView,
   * so a swap would still compile.
   */
  private UserFragmentUserPersonEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancellationBtn, @NonNull View commonFragmentBarState,
      @NonNull ImageView includeHeadReturn, @NonNull TextView logoutBtn,
      @NonNull LinearLayout nickNameBtn, @NonNull TextView nickNameTv,
      @NonNull LinearLayout personLogoBtn, @NonNull RoundedImageView personLogoIv,
      @NonNull LinearLayout userFragmentUserPersonEditHuancun,
      @NonNull LinearLayout userFragmentUserPersonEditTousu) {
    this.rootView = rootView;
    this.cancellationBtn = cancellationBtn;
    this.commonFragmentBarState = commonFragmentBarState;
    this.includeHeadReturn = includeHeadReturn;
    this.logoutBtn = logoutBtn;
    this.nickNameBtn = nickNameBtn;
    this.nickNameTv = nickNameTv;
    this.personLogoBtn = personLogoBtn;
    this.personLogoIv = personLogoIv;
    this.userFragmentUserPersonEditHuancun = userFragmentUserPersonEditHuancun;
    this.userFragmentUserPersonEditTousu = userFragmentUserPersonEditTousu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserPersonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attach happens next, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.user_fragment_user_person_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserPersonEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if cancellation_btn and common_fragment_bar_state exist but include_head_return
    // does not, the break leaves id at R.id.include_head_return and the seven later lookups are
    // skipped.
    missingId: {
      id = R.id.cancellation_btn;
      TextView cancellationBtn = rootView.findViewById(id);
      if (cancellationBtn == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nick_name_btn;
      LinearLayout nickNameBtn = rootView.findViewById(id);
      if (nickNameBtn == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.person_logo_btn;
      LinearLayout personLogoBtn = rootView.findViewById(id);
      if (personLogoBtn == null) {
        break missingId;
      }

      id = R.id.person_logo_iv;
      RoundedImageView personLogoIv = rootView.findViewById(id);
      if (personLogoIv == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_person_edit_huancun;
      LinearLayout userFragmentUserPersonEditHuancun = rootView.findViewById(id);
      if (userFragmentUserPersonEditHuancun == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_person_edit_tousu;
      LinearLayout userFragmentUserPersonEditTousu = rootView.findViewById(id);
      if (userFragmentUserPersonEditTousu == null) {
        break missingId;
      }

      // Even after all ten lookups succeed, this cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new UserFragmentUserPersonEditBinding((LinearLayout) rootView, cancellationBtn,
          commonFragmentBarState, includeHeadReturn, logoutBtn, nickNameBtn, nickNameTv,
          personLogoBtn, personLogoIv, userFragmentUserPersonEditHuancun,
          userFragmentUserPersonEditTousu);
    }
    // getResourceName turns the int into its package:type/entry name, so in the example above the
    // message ends in id/include_head_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
