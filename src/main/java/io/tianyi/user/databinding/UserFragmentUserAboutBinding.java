/*
 * Wraps the views of the user_fragment_user_about layout, whose root is a LinearLayout, in final
 * typed fields. Either inflate overload builds the tree and passes its root to bind, and bind also
 * serves trees inflated elsewhere. bind looks up five child views by id and hands them with the
 * root to the private constructor, so an instance exists only once all five were found.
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

import io.tianyi.user.R;

public final class UserFragmentUserAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted without a cast.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final TextView userFragmentUserAboutYszc;

  @NonNull
  public final TextView versionTv;

  private UserFragmentUserAboutBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull ImageView image,
      @NonNull ImageView includeHeadReturn, @NonNull TextView userFragmentUserAboutYszc,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.image = image;
    this.includeHeadReturn = includeHeadReturn;
    this.userFragmentUserAboutYszc = userFragmentUserAboutYszc;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to resolve
    // against, and the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead, and bind would then search and cast the wrong view; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.user_fragment_user_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming the
    // missing view; for example, if image is absent, id holds R.id.image and the later lookups
    // never run.
    missingId: {
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_about_yszc;
      TextView userFragmentUserAboutYszc = rootView.findViewById(id);
      if (userFragmentUserAboutYszc == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      return new UserFragmentUserAboutBinding((LinearLayout) rootView, commonFragmentBarState,
          image, includeHeadReturn, userFragmentUserAboutYszc, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
