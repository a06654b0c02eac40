/*
 * Maps the user_fragment_user_collection layout onto typed fields. Its LinearLayout root holds an
 * ImageView, a FrameLayout title, two FrameLayout items each paired with a TextView, and a
 * ViewPager2. inflate passes the fresh root to bind, which finds the seven children by id in a
 * fixed order, builds the binding when all exist and otherwise throws an exception naming the
 * first id not found. The fields are final, so one binding refers to one view tree for its whole
 * life.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.tianyi.user.R;

public final class UserFragmentUserCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView includeHeadReturn;

  /**
   * Each item and its text are separate lookups, so a layout with item1 but no item1_text still
   * fails.
   */
  @NonNull
  public final FrameLayout userFragmentUserCollectionItem1;

  @NonNull
  public final TextView userFragmentUserCollectionItem1Text;

  @NonNull
  public final FrameLayout userFragmentUserCollectionItem2;

  @NonNull
  public final TextView userFragmentUserCollectionItem2Text;

  @NonNull
  public final FrameLayout userFragmentUserCollectionTitle;

  /**
   * Returned as found; nothing here sets an adapter, which ViewPager2 needs before it shows any
   * page.
   */
  @NonNull
  public final ViewPager2 userFragmentUserCollectionViewpager;

  private UserFragmentUserCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView includeHeadReturn, @NonNull FrameLayout userFragmentUserCollectionItem1,
      @NonNull TextView userFragmentUserCollectionItem1Text,
      @NonNull FrameLayout userFragmentUserCollectionItem2,
      @NonNull TextView userFragmentUserCollectionItem2Text,
      @NonNull FrameLayout userFragmentUserCollectionTitle,
      @NonNull ViewPager2 userFragmentUserCollectionViewpager) {
    this.rootView = rootView;
    this.includeHeadReturn = includeHeadReturn;
    this.userFragmentUserCollectionItem1 = userFragmentUserCollectionItem1;
    this.userFragmentUserCollectionItem1Text = userFragmentUserCollectionItem1Text;
    this.userFragmentUserCollectionItem2 = userFragmentUserCollectionItem2;
    this.userFragmentUserCollectionItem2Text = userFragmentUserCollectionItem2Text;
    this.userFragmentUserCollectionTitle = userFragmentUserCollectionTitle;
    this.userFragmentUserCollectionViewpager = userFragmentUserCollectionViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the optional addView
    // that follows attaches it instead.
    View root = inflater.inflate(R.layout.user_fragment_user_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that the break carries the failing id out of the block;
    // for example, with only the ViewPager2 missing, the other six are checked first and the break
    // leaves id set to R.id.user_fragment_user_collection_viewpager.
    missingId: {
      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item1;
      FrameLayout userFragmentUserCollectionItem1 = rootView.findViewById(id);
      if (userFragmentUserCollectionItem1 == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item1_text;
      TextView userFragmentUserCollectionItem1Text = rootView.findViewById(id);
      if (userFragmentUserCollectionItem1Text == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item2;
      FrameLayout userFragmentUserCollectionItem2 = rootView.findViewById(id);
      if (userFragmentUserCollectionItem2 == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item2_text;
      TextView userFragmentUserCollectionItem2Text = rootView.findViewById(id);
      if (userFragmentUserCollectionItem2Text == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_title;
      FrameLayout userFragmentUserCollectionTitle = rootView.findViewById(id);
      if (userFragmentUserCollectionTitle == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_viewpager;
      ViewPager2 userFragmentUserCollectionViewpager = rootView.findViewById(id);
      if (userFragmentUserCollectionViewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException if bind was handed
      // some other root.
      return new UserFragmentUserCollectionBinding((LinearLayout) rootView, includeHeadReturn,
          userFragmentUserCollectionItem1, userFragmentUserCollectionItem1Text,
          userFragmentUserCollectionItem2, userFragmentUserCollectionItem2Text,
          userFragmentUserCollectionTitle, userFragmentUserCollectionViewpager);
    }
    // Resources.getResourceName maps the numeric id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
