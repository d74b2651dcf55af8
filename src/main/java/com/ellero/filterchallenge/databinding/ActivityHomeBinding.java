/*
 * Holds typed references to the views of the activity_home layout: images, texts, linear and
 * constraint layouts, a banner FrameLayout, two plain Views and a ViewPager2. The inflate
 * overloads build that tree and hand its root to bind. bind looks up each of the 15 required
 * children by id in order and builds the instance only after all are found. Otherwise it throws at
 * the first absent id, and getRoot returns the ConstraintLayout root.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellero.filterchallenge.R;

/**
 * Only bind creates instances, so every public field is non-null once the binding exists.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView floatBtn;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView imgCreation;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgTrending;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCreating;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout-typed linearBottom, linearCreating and
   * linearTrending. The layout must declare it with that class or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearHome;

  @NonNull
  public final LinearLayout linearTrending;

  @NonNull
  public final TextView txtCreation;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtTrending;

  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final View viewLine;

  /**
   * bind only finds this ViewPager2. Its adapter and page setup are left to the caller.
   */
  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Reached only from bind, which passes non-null views in this parameter order.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView floatBtn,
      @NonNull FrameLayout frBanner, @NonNull ImageView imgCreation, @NonNull ImageView imgLanguage,
      @NonNull ImageView imgTrending, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearCreating, @NonNull ConstraintLayout linearHome,
      @NonNull LinearLayout linearTrending, @NonNull TextView txtCreation,
      @NonNull TextView txtHome, @NonNull TextView txtTrending, @NonNull View vShowInterAds,
      @NonNull View viewLine, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.frBanner = frBanner;
    this.imgCreation = imgCreation;
    this.imgLanguage = imgLanguage;
    this.imgTrending = imgTrending;
    this.linearBottom = linearBottom;
    this.linearCreating = linearCreating;
    this.linearHome = linearHome;
    this.linearTrending = linearTrending;
    this.txtCreation = txtCreation;
    this.txtHome = txtHome;
    this.txtTrending = txtTrending;
    this.vShowInterAds = vShowInterAds;
    this.viewLine = viewLine;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true, a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Lookups run in the listed order. When several ids are missing, the message names the
    // earliest, for example float_btn before vp_home.
    missingId: {
      id = R.id.float_btn;
      ImageView floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.img_creation;
      ImageView imgCreation = ViewBindings.findChildViewById(rootView, id);
      if (imgCreation == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_trending;
      ImageView imgTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgTrending == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_creating;
      LinearLayout linearCreating = ViewBindings.findChildViewById(rootView, id);
      if (linearCreating == null) {
        break missingId;
      }

      // linear_home must be a ConstraintLayout. Another class throws ClassCastException on this
      // assignment instead of breaking out of the block.
      id = R.id.linear_home;
      ConstraintLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.linear_trending;
      LinearLayout linearTrending = ViewBindings.findChildViewById(rootView, id);
      if (linearTrending == null) {
        break missingId;
      }

      id = R.id.txtCreation;
      TextView txtCreation = ViewBindings.findChildViewById(rootView, id);
      if (txtCreation == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_trending;
      TextView txtTrending = ViewBindings.findChildViewById(rootView, id);
      if (txtTrending == null) {
        break missingId;
      }

      // Both View-typed lookups, this one and viewLine, accept any view class, so only an absent
      // id fails them.
      id = R.id.vShowInterAds;
      View vShowInterAds = ViewBindings.findChildViewById(rootView, id);
      if (vShowInterAds == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A different root
      // class throws ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, floatBtn, frBanner, imgCreation,
          imgLanguage, imgTrending, linearBottom, linearCreating, linearHome, linearTrending,
          txtCreation, txtHome, txtTrending, vShowInterAds, viewLine, vpHome);
    }
    // Turns the failed numeric id into its resource name, such as
    // com.ellero.filterchallenge:id/vp_home, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
