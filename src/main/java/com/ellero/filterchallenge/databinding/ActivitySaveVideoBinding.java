/*
 * Holds typed references to the save-video screen's views: a back image, a native-ad frame, a save
 * text view, the vShowInterAds view and a VideoView. Both inflate overloads produce
 * activity_save_video and delegate to bind. bind resolves the five ids one after another and
 * builds the binding only when all of them resolve. getRoot hands back the ConstraintLayout root
 * to use as the content view.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

/**
 * Typed handles to the activity_save_video views. Construction fails unless every looked-up child
 * exists.
 */
public final class ActivitySaveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind, with views already found, so the NonNull fields hold in practice.
   */
  private ActivitySaveVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout frNative, @NonNull TextView saveButton, @NonNull View vShowInterAds,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.frNative = frNative;
    this.saveButton = saveButton;
    this.vShowInterAds = vShowInterAds;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView below does it, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so a layout missing both save_button and videoView reports
    // save_button.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.vShowInterAds;
      // A plain View type here accepts whatever view class the layout declares under
      // vShowInterAds.
      View vShowInterAds = ViewBindings.findChildViewById(rootView, id);
      if (vShowInterAds == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivitySaveVideoBinding((ConstraintLayout) rootView, back, frNative, saveButton,
          vShowInterAds, videoView);
    }
    // Only reachable after a break; id then holds the first unresolved lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
