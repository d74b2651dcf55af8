/*
 * Connects the language screen's root and its five required children to final typed fields.
 * inflate produces the tree from activity_language and always passes it to bind. bind checks
 * frNative, ivBack, ivDone, rcvLanguage and vShowInterAds in that order. It builds the binding
 * only after all five are found.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

/**
 * Typed handles to the activity_language views. Construction fails unless every looked-up child
 * exists.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final View vShowInterAds;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNative, @NonNull ImageView ivBack, @NonNull ImageView ivDone,
      @NonNull RecyclerView rcvLanguage, @NonNull View vShowInterAds) {
    this.rootView = rootView;
    this.frNative = frNative;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.rcvLanguage = rcvLanguage;
    this.vShowInterAds = vShowInterAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() into a window or
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added
    // afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When frNative is missing, the block is left at once, so later views such as ivDone are
      // never looked up.
      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.vShowInterAds;
      View vShowInterAds = ViewBindings.findChildViewById(rootView, id);
      if (vShowInterAds == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other
      // top-level type in activity_language.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, frNative, ivBack, ivDone,
          rcvLanguage, vShowInterAds);
    }
    // Resolves the int id of the first missing view to its full name, e.g.
    // com.ellero.filterchallenge:id/rcvLanguage, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
