/*
 * Binds the intro screen's layout to typed fields. inflate builds the tree from activity_intro and
 * always hands it to bind. bind looks up the eight required children by id in a fixed order. The
 * private constructor stores them with the root only once every lookup has returned a view. All
 * fields are final, so a binding keeps pointing at the same views; inflating again gives a new
 * binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ellero.filterchallenge.R;

/**
 * Typed handles to the activity_intro views. Construction fails unless every looked-up child
 * exists.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout constIntro;

  @NonNull
  public final FrameLayout frNativeIntro;

  @NonNull
  public final ImageView intro1;

  @NonNull
  public final ImageView intro2;

  @NonNull
  public final ImageView intro3;

  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final ViewPager2 vpIntro;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout constIntro, @NonNull FrameLayout frNativeIntro,
      @NonNull ImageView intro1, @NonNull ImageView intro2, @NonNull ImageView intro3,
      @NonNull View vShowInterAds, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constIntro = constIntro;
    this.frNativeIntro = frNativeIntro;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.intro3 = intro3;
    this.vShowInterAds = vShowInterAds;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout and stored, so callers get the whole
    // tree, typed.
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root is inflated detached, and its layout_ attributes
    // get no parent LayoutParams until it is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; the root is added by hand only when asked.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so when several views are missing, only the first one,
      // starting with btnNext, is named in the error.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constIntro;
      ConstraintLayout constIntro = ViewBindings.findChildViewById(rootView, id);
      if (constIntro == null) {
        break missingId;
      }

      id = R.id.frNativeIntro;
      FrameLayout frNativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (frNativeIntro == null) {
        break missingId;
      }

      id = R.id.intro1;
      ImageView intro1 = ViewBindings.findChildViewById(rootView, id);
      if (intro1 == null) {
        break missingId;
      }

      id = R.id.intro2;
      ImageView intro2 = ViewBindings.findChildViewById(rootView, id);
      if (intro2 == null) {
        break missingId;
      }

      id = R.id.intro3;
      ImageView intro3 = ViewBindings.findChildViewById(rootView, id);
      if (intro3 == null) {
        break missingId;
      }

      id = R.id.vShowInterAds;
      View vShowInterAds = ViewBindings.findChildViewById(rootView, id);
      if (vShowInterAds == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // The cast requires activity_intro's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even with every child found.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, constIntro,
          frNativeIntro, intro1, intro2, intro3, vShowInterAds, vpIntro);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a package-qualified
    // name such as com.ellero.filterchallenge:id/vpIntro for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
