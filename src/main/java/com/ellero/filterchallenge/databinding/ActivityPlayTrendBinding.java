/*
 * Gives the trend playback screen typed access to a back image, a native-ad frame, a preview
 * image, the try-it-now text and the vShowInterAds view. inflate builds activity_play_trend and
 * passes the root to bind, which checks the five ids in order and stops at the first one that is
 * missing. Only a fully resolved set of views reaches the private constructor.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

/**
 * Typed handles to the activity_play_trend views. Construction fails unless every looked-up child
 * exists.
 */
public final class ActivityPlayTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView imgPlaytrend;

  @NonNull
  public final TextView tryitnow;

  @NonNull
  public final View vShowInterAds;

  private ActivityPlayTrendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout frNative, @NonNull ImageView imgPlaytrend, @NonNull TextView tryitnow,
      @NonNull View vShowInterAds) {
    this.rootView = rootView;
    this.back = back;
    this.frNative = frNative;
    this.imgPlaytrend = imgPlaytrend;
    this.tryitnow = tryitnow;
    this.vShowInterAds = vShowInterAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root stays this layout's ConstraintLayout and parent
    // only contributes layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_play_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with back and frNative present but img_playtrend absent, the break leaves id at
    // R.id.img_playtrend, and that is the id reported.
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

      id = R.id.img_playtrend;
      ImageView imgPlaytrend = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaytrend == null) {
        break missingId;
      }

      id = R.id.tryitnow;
      TextView tryitnow = ViewBindings.findChildViewById(rootView, id);
      if (tryitnow == null) {
        break missingId;
      }

      id = R.id.vShowInterAds;
      // Typed as a plain View, so any view class the layout uses for vShowInterAds is accepted.
      View vShowInterAds = ViewBindings.findChildViewById(rootView, id);
      if (vShowInterAds == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ActivityPlayTrendBinding((ConstraintLayout) rootView, back, frNative,
          imgPlaytrend, tryitnow, vShowInterAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
