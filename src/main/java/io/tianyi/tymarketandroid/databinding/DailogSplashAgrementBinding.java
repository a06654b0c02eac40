/*
 * Binds the views of the dailog_splash_agrement layout, whose root is a CardView holding two text
 * buttons, a LinearLayout, a divider view and a text view. inflate creates the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the five children by
 * id in order and returns a binding only when all exist, otherwise throwing with the first missing
 * id's name.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class DailogSplashAgrementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView xieyi;

  /**
   * Private; reached only from bind once every lookup has returned a view, so no field is null.
   */
  private DailogSplashAgrementBinding(@NonNull CardView rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull LinearLayout layout6, @NonNull View viewLine,
      @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.layout6 = layout6;
    this.viewLine = viewLine;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogSplashAgrementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSplashAgrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the CardView root, which bind needs;
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.dailog_splash_agrement, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSplashAgrementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.layout6;
      LinearLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      // Assumes the layout's root is a CardView; another root type throws ClassCastException at
      // this cast.
      return new DailogSplashAgrementBinding((CardView) rootView, button1, button2, layout6,
          viewLine, xieyi);
    }
    // id holds the failed lookup's id, converted here to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
