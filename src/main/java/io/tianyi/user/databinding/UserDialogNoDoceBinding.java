/*
 * Wraps a ConstraintLayout-rooted layout and exposes seven required children: five TextViews and
 * two views kept as plain View. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks each id in turn and throws a NullPointerException naming the first that is
 * missing. When every id resolves, bind casts the root and constructs the binding, whose fields
 * and getRoot then return those same views unchanged.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserDialogNoDoceBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout through the cast in bind, so a layout with another root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after all seven lookups have passed. It assigns the
   * references and nothing else.
   */
  private UserDialogNoDoceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogNoDoceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_ attributes have no parent to be
    // resolved against until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogNoDoceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only uses parent to build layout params. Adding to parent
    // is a separate, optional step below.
    View root = inflater.inflate(R.layout.user_dialog_no_doce, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven ids are checked in the order shown. When several are absent, the earliest in this
   * order decides the message.
   */
  @NonNull
  public static UserDialogNoDoceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the id whose lookup
      // returned null.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any kind of view with this id satisfies the lookup. Only its
      // presence is checked.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // All seven views exist at this point. The root cast follows the lookups, so a missing child
      // is reported before a wrong root type.
      return new UserDialogNoDoceBinding((ConstraintLayout) rootView, textView3, textView4,
          textView5, textView6, textView7, view, view2);
    }
    // Example: if textView3 through textView7 are found but view is not, id is R.id.view and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
