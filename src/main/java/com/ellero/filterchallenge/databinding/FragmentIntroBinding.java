/*
 * Binds the fragment_intro layout to an object holding its ConstraintLayout root, an ImageView and
 * an AppCompatTextView. inflate creates the tree from the resource and hands the root to bind.
 * bind checks the two children in order and either builds the instance or throws
 * NullPointerException naming the absent id.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the root view, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constFgIntro;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final AppCompatTextView tvMessage;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constFgIntro, @NonNull ImageView ivIntro,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.constFgIntro = constFgIntro;
    this.ivIntro = ivIntro;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the root; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of the wrong type throws ClassCastException even
      // when both children exist.
      ConstraintLayout constFgIntro = (ConstraintLayout) rootView;

      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // The declared type AppCompatTextView sets the expected class, so a plain TextView with this
      // id would fail the assignment with ClassCastException.
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ConstraintLayout) rootView, constFgIntro, ivIntro,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
