/*
 * Binds the home_adapter_home_seckill layout, a ConstraintLayout root holding three ImageViews and
 * four TextViews, each kept in a public final field. The two inflate overloads delegate to bind,
 * which finds all seven children by ID in a fixed order and throws on the first one absent, so a
 * returned instance never carries a null field.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeAdapterHomeSeckillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAdapterHomeSeckillIv;

  @NonNull
  public final ImageView homeAdapterHomeSeckillIv1;

  @NonNull
  public final ImageView homeAdapterHomeSeckillShop;

  @NonNull
  public final TextView homeAdapterHomeSeckillTitle;

  @NonNull
  public final TextView homeAdapterHomelSeckillMoney1;

  @NonNull
  public final TextView homeAdapterHomelSeckillMoney2;

  @NonNull
  public final TextView homeAdapterHomelSeckillPostion;

  /**
   * Private, so instances come only from bind after its null checks have passed.
   */
  private HomeAdapterHomeSeckillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeAdapterHomeSeckillIv, @NonNull ImageView homeAdapterHomeSeckillIv1,
      @NonNull ImageView homeAdapterHomeSeckillShop,
      @NonNull TextView homeAdapterHomeSeckillTitle,
      @NonNull TextView homeAdapterHomelSeckillMoney1,
      @NonNull TextView homeAdapterHomelSeckillMoney2,
      @NonNull TextView homeAdapterHomelSeckillPostion) {
    this.rootView = rootView;
    this.homeAdapterHomeSeckillIv = homeAdapterHomeSeckillIv;
    this.homeAdapterHomeSeckillIv1 = homeAdapterHomeSeckillIv1;
    this.homeAdapterHomeSeckillShop = homeAdapterHomeSeckillShop;
    this.homeAdapterHomeSeckillTitle = homeAdapterHomeSeckillTitle;
    this.homeAdapterHomelSeckillMoney1 = homeAdapterHomelSeckillMoney1;
    this.homeAdapterHomelSeckillMoney2 = homeAdapterHomelSeckillMoney2;
    this.homeAdapterHomelSeckillPostion = homeAdapterHomelSeckillPostion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterHomeSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; without a parent, the root's layout_ attributes get no LayoutParams
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflation never adds the view itself; the manual addView follows,
    // so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.home_adapter_home_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterHomeSeckillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent: if both the money1 and
      // postion views are missing, only money1 is named, because its check runs first.
      id = R.id.home_adapter_home_seckill_iv;
      ImageView homeAdapterHomeSeckillIv = rootView.findViewById(id);
      if (homeAdapterHomeSeckillIv == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_seckill_iv1;
      ImageView homeAdapterHomeSeckillIv1 = rootView.findViewById(id);
      if (homeAdapterHomeSeckillIv1 == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_seckill_shop;
      ImageView homeAdapterHomeSeckillShop = rootView.findViewById(id);
      if (homeAdapterHomeSeckillShop == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_seckill_title;
      TextView homeAdapterHomeSeckillTitle = rootView.findViewById(id);
      if (homeAdapterHomeSeckillTitle == null) {
        break missingId;
      }

      id = R.id.home_adapter_homel_seckill_money1;
      TextView homeAdapterHomelSeckillMoney1 = rootView.findViewById(id);
      if (homeAdapterHomelSeckillMoney1 == null) {
        break missingId;
      }

      id = R.id.home_adapter_homel_seckill_money2;
      TextView homeAdapterHomelSeckillMoney2 = rootView.findViewById(id);
      if (homeAdapterHomelSeckillMoney2 == null) {
        break missingId;
      }

      id = R.id.home_adapter_homel_seckill_postion;
      TextView homeAdapterHomelSeckillPostion = rootView.findViewById(id);
      if (homeAdapterHomelSeckillPostion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the three ImageViews share a type, as
      // do the four TextViews, so swapping two of the same type still compiles yet wires fields to
      // the wrong views.
      return new HomeAdapterHomeSeckillBinding((ConstraintLayout) rootView,
          homeAdapterHomeSeckillIv, homeAdapterHomeSeckillIv1, homeAdapterHomeSeckillShop,
          homeAdapterHomeSeckillTitle, homeAdapterHomelSeckillMoney1, homeAdapterHomelSeckillMoney2,
          homeAdapterHomelSeckillPostion);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
