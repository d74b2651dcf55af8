/*
 * Exposes the start screen's image and its linearStart row as typed fields over a LinearLayout
 * root. inflate builds activity_start and calls bind, which checks img_start and then linearStart.
 * The private constructor runs only when both are found, and otherwise the first missing id is
 * thrown in the message.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

/**
 * Typed, non-null references to the two views of activity_start; an instance exists only after
 * bind found both of them.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout linearStart;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStart,
      @NonNull LinearLayout linearStart) {
    this.rootView = rootView;
    this.imgStart = imgStart;
    this.linearStart = linearStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent, if present, only supplies layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the exception after the block names whichever view was missing
    // first.
    int id;
    missingId: {
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      // Reached only when img_start was found, so if both views are missing the message names
      // img_start.
      id = R.id.linearStart;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityStartBinding((LinearLayout) rootView, imgStart, linearStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
