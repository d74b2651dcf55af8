/*
 * Binds the bottom_sheet_option layout, whose ConstraintLayout root holds five LinearLayout
 * children, an ImageView and a TextView, to an object with one final field per view. The inflate
 * overloads create the tree and delegate to bind, which checks each child in turn and builds the
 * instance only after all seven are found. If a child is absent, bind throws NullPointerException
 * with that child's resource name instead of returning a partly filled binding.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class BottomSheetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so it and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetOptionLayout;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout lockCode;

  @NonNull
  public final LinearLayout lockEmoij;

  @NonNull
  public final LinearLayout lockText;

  @NonNull
  public final LinearLayout lockZodiac;

  @NonNull
  public final ImageView tickOption;

  @NonNull
  public final TextView title;

  private BottomSheetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetOptionLayout, @NonNull LinearLayout linear1,
      @NonNull LinearLayout lockCode, @NonNull LinearLayout lockEmoij,
      @NonNull LinearLayout lockText, @NonNull LinearLayout lockZodiac,
      @NonNull ImageView tickOption, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetOptionLayout = bottomSheetOptionLayout;
    this.linear1 = linear1;
    this.lockCode = lockCode;
    this.lockEmoij = lockEmoij;
    this.lockText = lockText;
    this.lockZodiac = lockZodiac;
    this.tickOption = tickOption;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not turn the root's layout attributes into layout
    // parameters; callers that add the view to a container later must supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters, but leaves attaching to the next step so that
    // the returned view is this layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_option, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this dereference throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the child that
    // failed; the root cast below needs no id because it is not a lookup.
    missingId: {
      // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
      // before any child is checked.
      ConstraintLayout bottomSheetOptionLayout = (ConstraintLayout) rootView;

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.lockCode;
      LinearLayout lockCode = ViewBindings.findChildViewById(rootView, id);
      if (lockCode == null) {
        break missingId;
      }

      id = R.id.lockEmoij;
      LinearLayout lockEmoij = ViewBindings.findChildViewById(rootView, id);
      if (lockEmoij == null) {
        break missingId;
      }

      id = R.id.lockText;
      LinearLayout lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.lockZodiac;
      LinearLayout lockZodiac = ViewBindings.findChildViewById(rootView, id);
      if (lockZodiac == null) {
        break missingId;
      }

      id = R.id.tickOption;
      ImageView tickOption = ViewBindings.findChildViewById(rootView, id);
      if (tickOption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new BottomSheetOptionBinding((ConstraintLayout) rootView, bottomSheetOptionLayout,
          linear1, lockCode, lockEmoij, lockText, lockZodiac, tickOption, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
