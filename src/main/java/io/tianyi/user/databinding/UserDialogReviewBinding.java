/*
 * Binds a RelativeLayout-rooted layout and exposes the root twice, as getRoot and as the
 * background field, plus three required children: an ImageView, a RatingBar and a TextView.
 * inflate builds the tree from the layout resource and sends it to bind. bind casts the root
 * first, then looks up the three ids in order and throws a NullPointerException naming the first
 * one missing. The private constructor runs only when all three are found.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserDialogReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set in bind from the root itself rather than from a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewBtn;

  private UserDialogReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView closeBtn,
      @NonNull RatingBar ratingBar, @NonNull TextView reviewBtn) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.ratingBar = ratingBar;
    this.reviewBtn = reviewBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attach, so its root layout_ attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching, if requested, happens explicitly
    // just after.
    View root = inflater.inflate(R.layout.user_dialog_review, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported. background is never null, so
      // it needs no check.
      RelativeLayout background = (RelativeLayout) rootView;

      // id is set only from here on. Every break happens after an assignment, so it always names a
      // real lookup.
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_btn;
      TextView reviewBtn = rootView.findViewById(id);
      if (reviewBtn == null) {
        break missingId;
      }

      return new UserDialogReviewBinding((RelativeLayout) rootView, background, closeBtn, ratingBar,
          reviewBtn);
    }
    // Example: if close_btn is found but rating_bar is not, id is R.id.rating_bar and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
