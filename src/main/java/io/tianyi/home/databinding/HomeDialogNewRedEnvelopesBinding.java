/*
 * Binds the home_dialog_new_red_envelopes layout, whose LinearLayout root contains a RecyclerView,
 * an ImageView, a ConstraintLayout, a TextView, a plain View and a nested LinearLayout. Each is
 * exposed as a public final field; the inflate overloads route to bind, which verifies all six by
 * ID before any instance is constructed, so a partly filled binding is never returned.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeDialogNewRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRedPacketList;

  @NonNull
  public final ImageView homeDialogNewRedEnvelopesCancle;

  @NonNull
  public final ConstraintLayout homeDialogNewRedEnvelopesLayout;

  @NonNull
  public final TextView homeDialogNewRedEnvelopesNum;

  /**
   * Declared as plain View, so any class of view carrying this ID satisfies bind; callers needing
   * a subclass method must cast it themselves.
   */
  @NonNull
  public final View homeDialogNewRedEnvelopesOk;

  @NonNull
  public final LinearLayout view2;

  private HomeDialogNewRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRedPacketList,
      @NonNull ImageView homeDialogNewRedEnvelopesCancle,
      @NonNull ConstraintLayout homeDialogNewRedEnvelopesLayout,
      @NonNull TextView homeDialogNewRedEnvelopesNum, @NonNull View homeDialogNewRedEnvelopesOk,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.dialogRedPacketList = dialogRedPacketList;
    this.homeDialogNewRedEnvelopesCancle = homeDialogNewRedEnvelopesCancle;
    this.homeDialogNewRedEnvelopesLayout = homeDialogNewRedEnvelopesLayout;
    this.homeDialogNewRedEnvelopesNum = homeDialogNewRedEnvelopesNum;
    this.homeDialogNewRedEnvelopesOk = homeDialogNewRedEnvelopesOk;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogNewRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogNewRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes LayoutParams; the addView below
    // attaches, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.home_dialog_new_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogNewRedEnvelopesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.dialog_red_packet_list;
      // Each assignment carries an implicit cast from findViewById's generic return type; a view
      // with the right ID but the wrong class throws ClassCastException here instead of reaching
      // the missing-view error.
      RecyclerView dialogRedPacketList = rootView.findViewById(id);
      if (dialogRedPacketList == null) {
        break missingId;
      }

      id = R.id.home_dialog_new_red_envelopes_cancle;
      ImageView homeDialogNewRedEnvelopesCancle = rootView.findViewById(id);
      if (homeDialogNewRedEnvelopesCancle == null) {
        break missingId;
      }

      id = R.id.home_dialog_new_red_envelopes_layout;
      ConstraintLayout homeDialogNewRedEnvelopesLayout = rootView.findViewById(id);
      if (homeDialogNewRedEnvelopesLayout == null) {
        break missingId;
      }

      id = R.id.home_dialog_new_red_envelopes_num;
      TextView homeDialogNewRedEnvelopesNum = rootView.findViewById(id);
      if (homeDialogNewRedEnvelopesNum == null) {
        break missingId;
      }

      id = R.id.home_dialog_new_red_envelopes_ok;
      // Because the type here is View, no class mismatch can fail this step; only absence does.
      View homeDialogNewRedEnvelopesOk = rootView.findViewById(id);
      if (homeDialogNewRedEnvelopesOk == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // All six checks have passed at this point; casting the root to LinearLayout is the last
      // step that can fail.
      return new HomeDialogNewRedEnvelopesBinding((LinearLayout) rootView, dialogRedPacketList,
          homeDialogNewRedEnvelopesCancle, homeDialogNewRedEnvelopesLayout,
          homeDialogNewRedEnvelopesNum, homeDialogNewRedEnvelopesOk, view2);
    }
    // For example, with the first four lookups succeeding but home_dialog_new_red_envelopes_ok
    // absent, id holds that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
