/*
 * Binds the views of the home_widget_home_seckill layout, whose root must be a LinearLayout, to
 * typed fields. inflate creates the layout and may attach it to a parent. bind then checks for a
 * custom AngleRecyclerView and three TextViews. If any of them is missing, it throws instead of
 * returning.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;
import io.tianyi.home.widget.AngleRecyclerView;

public final class HomeWidgetHomeSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AngleRecyclerView homeIncludeHomeSeckillRv;

  @NonNull
  public final TextView homeWidgetHomeSeckillText1;

  @NonNull
  public final TextView homeWidgetHomeSeckillText2;

  @NonNull
  public final TextView homeWidgetHomeSeckillText3;

  private HomeWidgetHomeSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull AngleRecyclerView homeIncludeHomeSeckillRv,
      @NonNull TextView homeWidgetHomeSeckillText1,
      @NonNull TextView homeWidgetHomeSeckillText2, @NonNull TextView homeWidgetHomeSeckillText3) {
    this.rootView = rootView;
    this.homeIncludeHomeSeckillRv = homeIncludeHomeSeckillRv;
    this.homeWidgetHomeSeckillText1 = homeWidgetHomeSeckillText1;
    this.homeWidgetHomeSeckillText2 = homeWidgetHomeSeckillText2;
    this.homeWidgetHomeSeckillText3 = homeWidgetHomeSeckillText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetHomeSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params for the root, but
    // leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.home_widget_home_seckill, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetHomeSeckillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_include_home_seckill_rv;
      AngleRecyclerView homeIncludeHomeSeckillRv = rootView.findViewById(id);
      if (homeIncludeHomeSeckillRv == null) {
        break missingId;
      }

      id = R.id.home_widget_home_seckill_text1;
      TextView homeWidgetHomeSeckillText1 = rootView.findViewById(id);
      if (homeWidgetHomeSeckillText1 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_seckill_text2;
      TextView homeWidgetHomeSeckillText2 = rootView.findViewById(id);
      if (homeWidgetHomeSeckillText2 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_seckill_text3;
      TextView homeWidgetHomeSeckillText3 = rootView.findViewById(id);
      if (homeWidgetHomeSeckillText3 == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other view type fails here with a
      // ClassCastException after all lookups have succeeded.
      return new HomeWidgetHomeSeckillBinding((LinearLayout) rootView, homeIncludeHomeSeckillRv,
          homeWidgetHomeSeckillText1, homeWidgetHomeSeckillText2, homeWidgetHomeSeckillText3);
    }
    // id still holds the first id, in lookup order, whose view was not found, and its full
    // resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
