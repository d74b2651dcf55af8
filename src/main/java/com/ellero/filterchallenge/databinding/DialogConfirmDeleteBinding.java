/*
 * Binds the dialog_confirm_delete layout, whose root is a LinearLayout, to an object holding that
 * root and four TextView children by field. inflate creates the tree and hands it to bind. bind
 * resolves the children in order, returns a new instance once all are present, and otherwise
 * throws NullPointerException naming the absent id. Fields are final and set once in the private
 * constructor.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by bind to the root view, so it is the same object getRoot returns rather than a separate
   * child.
   */
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtYes;

  private DialogConfirmDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView txtCancel, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.txtCancel = txtCancel;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout parameters suited to that container, while
    // passing false keeps the returned view as the root itself.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast does not depend on any id, and it throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // Reached only after tvMessage, tvTitle, txtCancel and txtYes are all non-null.
      return new DialogConfirmDeleteBinding((LinearLayout) rootView, dialogBackground, tvMessage,
          tvTitle, txtCancel, txtYes);
    }
    // Runs only after a break, at which point id holds the lookup that failed; for example, with
    // txtYes absent, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
