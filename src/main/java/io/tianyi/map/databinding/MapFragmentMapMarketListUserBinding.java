/*
 * Gives typed access to the four required views of the map_fragment_map_market_list_user layout: a
 * state bar view, a title text, a recycler list and a return image. inflate produces the layout's
 * LinearLayout root and passes it to bind, which resolves each child by id and either returns a
 * filled binding or throws NullPointerException naming the missing id.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapFragmentMapMarketListUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final TextView mapFragmentMapMarketListUserTitle;

  @NonNull
  public final RecyclerView mapFragmentMarketUserListRecycler;

  @NonNull
  public final ImageView mapFragmentMarketUserListTitleReturn;

  private MapFragmentMapMarketListUserBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull TextView mapFragmentMapMarketListUserTitle,
      @NonNull RecyclerView mapFragmentMarketUserListRecycler,
      @NonNull ImageView mapFragmentMarketUserListTitleReturn) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.mapFragmentMapMarketListUserTitle = mapFragmentMapMarketListUserTitle;
    this.mapFragmentMarketUserListRecycler = mapFragmentMarketUserListRecycler;
    this.mapFragmentMarketUserListTitleReturn = mapFragmentMarketUserListTitleReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapMarketListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapMarketListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout root itself, which bind needs to
    // search from and cast. Attachment, when asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.map_fragment_map_market_list_user, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapMarketListUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both the
    // title and the recycler are absent, only the title's id ends up in the message, because the
    // block is left at the first null.
    missingId: {
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.map_fragment_map_market_list_user_title;
      TextView mapFragmentMapMarketListUserTitle = rootView.findViewById(id);
      if (mapFragmentMapMarketListUserTitle == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_user_list_recycler;
      RecyclerView mapFragmentMarketUserListRecycler = rootView.findViewById(id);
      if (mapFragmentMarketUserListRecycler == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_user_list_title_return;
      ImageView mapFragmentMarketUserListTitleReturn = rootView.findViewById(id);
      if (mapFragmentMarketUserListTitleReturn == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The root must still be a
      // LinearLayout, or the cast throws ClassCastException.
      return new MapFragmentMapMarketListUserBinding((LinearLayout) rootView, commonFragmentBarState,
          mapFragmentMapMarketListUserTitle, mapFragmentMarketUserListRecycler,
          mapFragmentMarketUserListTitleReturn);
    }
    // id holds the id whose lookup returned null. getResourceName turns it into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
