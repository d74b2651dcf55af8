/*
 * Binds the bottom_sheet_level layout and exposes its ConstraintLayout root plus nine named
 * children as typed final fields, including three CheckedTextViews named easy, medium and high.
 * Callers inflate the layout, or pass an existing root to bind. bind casts the root first, then
 * looks up each child in a fixed order, and either builds the binding or throws for the first id
 * it cannot find.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class BottomSheetLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLevelLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final CheckedTextView easy;

  @NonNull
  public final CheckedTextView high;

  @NonNull
  public final ConstraintLayout lTitle;

  @NonNull
  public final LinearLayout linearAdjust;

  @NonNull
  public final CheckedTextView medium;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private, so only bind can create an instance, after it has found every argument.
   */
  private BottomSheetLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLevelLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnDone, @NonNull CheckedTextView easy, @NonNull CheckedTextView high,
      @NonNull ConstraintLayout lTitle, @NonNull LinearLayout linearAdjust,
      @NonNull CheckedTextView medium, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetLevelLayout = bottomSheetLevelLayout;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.easy = easy;
    this.high = high;
    this.lTitle = lTitle;
    this.linearAdjust = linearAdjust;
    this.medium = medium;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and its layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that it returns the new root and not parent. The
    // root is added by hand below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_level, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLevelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the missing child's id.
    int id;
    missingId: {
      // Runs before any lookup. A root of another type throws ClassCastException here instead of
      // the missing-id exception.
      ConstraintLayout bottomSheetLevelLayout = (ConstraintLayout) rootView;

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Ids are searched in this order, so if both easy and medium are absent, easy is the one
      // reported.
      id = R.id.easy;
      CheckedTextView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.high;
      CheckedTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.lTitle;
      ConstraintLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.linearAdjust;
      LinearLayout linearAdjust = ViewBindings.findChildViewById(rootView, id);
      if (linearAdjust == null) {
        break missingId;
      }

      id = R.id.medium;
      CheckedTextView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetLevelBinding((ConstraintLayout) rootView, bottomSheetLevelLayout,
          btnBack, btnDone, easy, high, lTitle, linearAdjust, medium, title, view);
    }
    // The numeric id becomes its full resource name for the exception message. For example, a
    // missing btnDone is reported after btnBack has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
