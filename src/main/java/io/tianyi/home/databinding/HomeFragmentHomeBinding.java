/*
 * Holds direct references to the fifteen views of the home_fragment_home layout, so they are
 * looked up only once. inflate builds the view tree from the layout, may add it to a parent, and
 * hands the root to bind. bind finds each required view by id under that root. It either builds
 * the binding or throws, naming the first id it could not find. The root is kept as a
 * LinearLayout, so the layout's top element must be one, and getRoot hands it back to whoever
 * displays the tree.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import io.tianyi.home.R;
import io.tianyi.home.widget.HomeNearbyMarketView;
import io.tianyi.home.widget.HomeRecommendView;
import io.tianyi.home.widget.HomeSeckillView;
import io.tianyi.home.widget.HomeSysView;
import io.tianyi.home.widget.HomeTitleView;
import io.tianyi.home.widget.MySwipeRefreshLayout;
import io.tianyi.ui.widget.BottomTabBarView;

public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree; each public field below is a descendant of it, found by id, and none of
   * them is null once bind has built the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeFragmentHomeFm;

  @NonNull
  public final NestedScrollView homeFragmentHomeMynsv;

  @NonNull
  public final HomeRecommendView homeFragmentHomeRecommend;

  @NonNull
  public final MySwipeRefreshLayout homeFragmentHomeSrl;

  @NonNull
  public final BottomTabBarView homeFragmentHomeTabBar;

  @NonNull
  public final HomeTitleView homeFragmentHomeTitle;

  @NonNull
  public final Banner homeIncludeHomeBanner;

  @NonNull
  public final ImageView homeIncludeHomeBg;

  @NonNull
  public final HomeNearbyMarketView homeIncludeHomeNearby;

  @NonNull
  public final ImageView homeIncludeHomeNewUser;

  @NonNull
  public final ImageView homeIncludeHomePromotion;

  @NonNull
  public final RecyclerView homeIncludeHomeRv;

  @NonNull
  public final HomeSeckillView homeIncludeHomeSeckill;

  @NonNull
  public final HomeSysView homeIncludeHomeSystem;

  @NonNull
  public final LinearLayout homeTopLayout;

  /**
   * Private so that every instance comes from bind, which has already checked each view for null;
   * the constructor only stores the references.
   */
  private HomeFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeFragmentHomeFm, @NonNull NestedScrollView homeFragmentHomeMynsv,
      @NonNull HomeRecommendView homeFragmentHomeRecommend,
      @NonNull MySwipeRefreshLayout homeFragmentHomeSrl,
      @NonNull BottomTabBarView homeFragmentHomeTabBar,
      @NonNull HomeTitleView homeFragmentHomeTitle, @NonNull Banner homeIncludeHomeBanner,
      @NonNull ImageView homeIncludeHomeBg, @NonNull HomeNearbyMarketView homeIncludeHomeNearby,
      @NonNull ImageView homeIncludeHomeNewUser, @NonNull ImageView homeIncludeHomePromotion,
      @NonNull RecyclerView homeIncludeHomeRv, @NonNull HomeSeckillView homeIncludeHomeSeckill,
      @NonNull HomeSysView homeIncludeHomeSystem, @NonNull LinearLayout homeTopLayout) {
    this.rootView = rootView;
    this.homeFragmentHomeFm = homeFragmentHomeFm;
    this.homeFragmentHomeMynsv = homeFragmentHomeMynsv;
    this.homeFragmentHomeRecommend = homeFragmentHomeRecommend;
    this.homeFragmentHomeSrl = homeFragmentHomeSrl;
    this.homeFragmentHomeTabBar = homeFragmentHomeTabBar;
    this.homeFragmentHomeTitle = homeFragmentHomeTitle;
    this.homeIncludeHomeBanner = homeIncludeHomeBanner;
    this.homeIncludeHomeBg = homeIncludeHomeBg;
    this.homeIncludeHomeNearby = homeIncludeHomeNearby;
    this.homeIncludeHomeNewUser = homeIncludeHomeNewUser;
    this.homeIncludeHomePromotion = homeIncludeHomePromotion;
    this.homeIncludeHomeRv = homeIncludeHomeRv;
    this.homeIncludeHomeSeckill = homeIncludeHomeSeckill;
    this.homeIncludeHomeSystem = homeIncludeHomeSystem;
    this.homeTopLayout = homeTopLayout;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout, ready to be attached
   * or used as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until something adds it.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent here only supplies layout params during inflation; attachToParent true needs a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    // Adding the root here, instead of through inflate's own attach flag, keeps root pointing at
    // the layout's top view rather than at the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that holds these ids; views are looked up in a fixed order,
   * and the first one findViewById cannot find ends the search.
   */
  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break id still names the missing view;
    // for example, if only the banner is absent, the six earlier lookups succeed and id holds
    // R.id.home_include_home_banner.
    missingId: {
      id = R.id.home_fragment_home_fm;
      FrameLayout homeFragmentHomeFm = rootView.findViewById(id);
      if (homeFragmentHomeFm == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_mynsv;
      NestedScrollView homeFragmentHomeMynsv = rootView.findViewById(id);
      if (homeFragmentHomeMynsv == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_recommend;
      HomeRecommendView homeFragmentHomeRecommend = rootView.findViewById(id);
      if (homeFragmentHomeRecommend == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_srl;
      MySwipeRefreshLayout homeFragmentHomeSrl = rootView.findViewById(id);
      if (homeFragmentHomeSrl == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_tab_bar;
      BottomTabBarView homeFragmentHomeTabBar = rootView.findViewById(id);
      if (homeFragmentHomeTabBar == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_title;
      HomeTitleView homeFragmentHomeTitle = rootView.findViewById(id);
      if (homeFragmentHomeTitle == null) {
        break missingId;
      }

      id = R.id.home_include_home_banner;
      Banner homeIncludeHomeBanner = rootView.findViewById(id);
      if (homeIncludeHomeBanner == null) {
        break missingId;
      }

      id = R.id.home_include_home_bg;
      ImageView homeIncludeHomeBg = rootView.findViewById(id);
      if (homeIncludeHomeBg == null) {
        break missingId;
      }

      id = R.id.home_include_home_nearby;
      HomeNearbyMarketView homeIncludeHomeNearby = rootView.findViewById(id);
      if (homeIncludeHomeNearby == null) {
        break missingId;
      }

      id = R.id.home_include_home_new_user;
      ImageView homeIncludeHomeNewUser = rootView.findViewById(id);
      if (homeIncludeHomeNewUser == null) {
        break missingId;
      }

      id = R.id.home_include_home_promotion;
      ImageView homeIncludeHomePromotion = rootView.findViewById(id);
      if (homeIncludeHomePromotion == null) {
        break missingId;
      }

      id = R.id.home_include_home_rv;
      RecyclerView homeIncludeHomeRv = rootView.findViewById(id);
      if (homeIncludeHomeRv == null) {
        break missingId;
      }

      id = R.id.home_include_home_seckill;
      HomeSeckillView homeIncludeHomeSeckill = rootView.findViewById(id);
      if (homeIncludeHomeSeckill == null) {
        break missingId;
      }

      id = R.id.home_include_home_system;
      HomeSysView homeIncludeHomeSystem = rootView.findViewById(id);
      if (homeIncludeHomeSystem == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      LinearLayout homeTopLayout = rootView.findViewById(id);
      if (homeTopLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new HomeFragmentHomeBinding((LinearLayout) rootView, homeFragmentHomeFm,
          homeFragmentHomeMynsv, homeFragmentHomeRecommend, homeFragmentHomeSrl,
          homeFragmentHomeTabBar, homeFragmentHomeTitle, homeIncludeHomeBanner, homeIncludeHomeBg,
          homeIncludeHomeNearby, homeIncludeHomeNewUser, homeIncludeHomePromotion,
          homeIncludeHomeRv, homeIncludeHomeSeckill, homeIncludeHomeSystem, homeTopLayout);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an empty field;
    // only the first missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
