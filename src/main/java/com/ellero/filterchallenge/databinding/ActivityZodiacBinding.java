/*
 * Holds typed references to the views of the activity_zodiac layout, so callers use fields instead
 * of repeated findViewById calls. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up 45 child views by id in a fixed order and stops at the first one that is
 * absent. If every view is found, it passes them all, with the root cast to ConstraintLayout, to
 * the private constructor; if any is absent, it throws a NullPointerException naming that id. The
 * finished object holds only final references, so its fields never change after construction.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;
import com.ellero.filterchallenge.utils.CircleSeekBar;
import com.otaliastudios.cameraview.CameraView;

/**
 * Instances are created only through bind, directly or via inflate, because the constructor is
 * private. Every public field is therefore a view that bind found under the same root.
 */
public final class ActivityZodiacBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. bind casts the inflated root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adjustVideo;

  @NonNull
  public final ImageView backZodiac;

  /**
   * Holds a reference only. Nothing in this class opens, closes or otherwise manages the camera.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cancelMusic;

  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final ImageView fallImage1;

  @NonNull
  public final ImageView fallImage2;

  @NonNull
  public final ImageView fallImage3;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView guessImage1;

  @NonNull
  public final ImageView guessImage2;

  @NonNull
  public final ImageView guessImage3;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ConstraintLayout lProgress;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageFilterView micImageView;

  @NonNull
  public final ImageView musicImageView;

  @NonNull
  public final ImageView musicImg2;

  @NonNull
  public final TextView nameMusic;

  @NonNull
  public final ImageView option;

  @NonNull
  public final RelativeLayout overLayout;

  @NonNull
  public final ImageView playMusic;

  @NonNull
  public final CircleSeekBar progressMusic;

  @NonNull
  public final ImageView response;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtTry;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup; bind checks
   * only that it exists.
   */
  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final View viewLine;

  /**
   * Parameters come in the same order as the fields and as the arguments in bind's return
   * statement. A view added or removed must be changed in all three places, or views end up in the
   * wrong fields.
   */
  private ActivityZodiacBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adjustVideo,
      @NonNull ImageView backZodiac, @NonNull CameraView camera, @NonNull ImageView cancelMusic,
      @NonNull ConstraintLayout constMain, @NonNull ImageView fallImage1,
      @NonNull ImageView fallImage2, @NonNull ImageView fallImage3, @NonNull FrameLayout frBanner,
      @NonNull ImageView guessImage1, @NonNull ImageView guessImage2,
      @NonNull ImageView guessImage3, @NonNull ImageView imageView0, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imgDown,
      @NonNull ConstraintLayout lProgress, @NonNull ImageView level,
      @NonNull ConstraintLayout linearMain, @NonNull ImageView lock,
      @NonNull ImageFilterView micImageView, @NonNull ImageView musicImageView,
      @NonNull ImageView musicImg2, @NonNull TextView nameMusic, @NonNull ImageView option,
      @NonNull RelativeLayout overLayout, @NonNull ImageView playMusic,
      @NonNull CircleSeekBar progressMusic, @NonNull ImageView response,
      @NonNull ImageView select1, @NonNull ImageView select2, @NonNull ImageView select3,
      @NonNull ImageView switchCamera, @NonNull TextView txtRecord, @NonNull TextView txtTry,
      @NonNull View vShowInterAds, @NonNull ImageView videoButton, @NonNull View viewLine) {
    // Plain reference assignments; no lookup or validation happens here, since bind has already
    // rejected null views.
    this.rootView = rootView;
    this.adjustVideo = adjustVideo;
    this.backZodiac = backZodiac;
    this.camera = camera;
    this.cancelMusic = cancelMusic;
    this.constMain = constMain;
    this.fallImage1 = fallImage1;
    this.fallImage2 = fallImage2;
    this.fallImage3 = fallImage3;
    this.frBanner = frBanner;
    this.guessImage1 = guessImage1;
    this.guessImage2 = guessImage2;
    this.guessImage3 = guessImage3;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imgDown = imgDown;
    this.lProgress = lProgress;
    this.level = level;
    this.linearMain = linearMain;
    this.lock = lock;
    this.micImageView = micImageView;
    this.musicImageView = musicImageView;
    this.musicImg2 = musicImg2;
    this.nameMusic = nameMusic;
    this.option = option;
    this.overLayout = overLayout;
    this.playMusic = playMusic;
    this.progressMusic = progressMusic;
    this.response = response;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.switchCamera = switchCamera;
    this.txtRecord = txtRecord;
    this.txtTry = txtTry;
    this.vShowInterAds = vShowInterAds;
    this.videoButton = videoButton;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same layout root that bind received, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the root element and gives
   * the root no parent-specific LayoutParams.
   */
  @NonNull
  public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent, and
    // that root is what bind needs. parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_zodiac, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as inflating with attachToRoot true
      // while keeping the returned view the layout root.
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as an exception from bind, not as a
    // null field later.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException, but
   * only after all 45 lookups succeed. Lookups search the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityZodiacBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Each step sets id before its lookup, so when the block is left early, id holds the failing
    // view's id. The fixed order decides which id is reported: if both camera and lock are absent,
    // the message names camera, because it is checked first.
    missingId: {
      id = R.id.adjustVideo;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but an incompatible class throws ClassCastException here rather than
      // leaving the block.
      ImageView adjustVideo = ViewBindings.findChildViewById(rootView, id);
      if (adjustVideo == null) {
        break missingId;
      }

      id = R.id.backZodiac;
      ImageView backZodiac = ViewBindings.findChildViewById(rootView, id);
      if (backZodiac == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // Resource ids use the layout's names, such as cancel_music, while fields use camel case.
      // Renaming an id in the layout changes this R constant and breaks compilation here.
      id = R.id.cancel_music;
      ImageView cancelMusic = ViewBindings.findChildViewById(rootView, id);
      if (cancelMusic == null) {
        break missingId;
      }

      id = R.id.const_main;
      ConstraintLayout constMain = ViewBindings.findChildViewById(rootView, id);
      if (constMain == null) {
        break missingId;
      }

      id = R.id.fallImage1;
      ImageView fallImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fallImage1 == null) {
        break missingId;
      }

      id = R.id.fallImage2;
      ImageView fallImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fallImage2 == null) {
        break missingId;
      }

      id = R.id.fallImage3;
      ImageView fallImage3 = ViewBindings.findChildViewById(rootView, id);
      if (fallImage3 == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.guessImage1;
      ImageView guessImage1 = ViewBindings.findChildViewById(rootView, id);
      if (guessImage1 == null) {
        break missingId;
      }

      id = R.id.guessImage2;
      ImageView guessImage2 = ViewBindings.findChildViewById(rootView, id);
      if (guessImage2 == null) {
        break missingId;
      }

      id = R.id.guessImage3;
      ImageView guessImage3 = ViewBindings.findChildViewById(rootView, id);
      if (guessImage3 == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.lProgress;
      ConstraintLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.linear_main;
      ConstraintLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.micImageView;
      ImageFilterView micImageView = ViewBindings.findChildViewById(rootView, id);
      if (micImageView == null) {
        break missingId;
      }

      id = R.id.musicImageView;
      ImageView musicImageView = ViewBindings.findChildViewById(rootView, id);
      if (musicImageView == null) {
        break missingId;
      }

      id = R.id.musicImg2;
      ImageView musicImg2 = ViewBindings.findChildViewById(rootView, id);
      if (musicImg2 == null) {
        break missingId;
      }

      id = R.id.nameMusic;
      TextView nameMusic = ViewBindings.findChildViewById(rootView, id);
      if (nameMusic == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.overLayout;
      RelativeLayout overLayout = ViewBindings.findChildViewById(rootView, id);
      if (overLayout == null) {
        break missingId;
      }

      id = R.id.play_music;
      ImageView playMusic = ViewBindings.findChildViewById(rootView, id);
      if (playMusic == null) {
        break missingId;
      }

      id = R.id.progressMusic;
      // CircleSeekBar is a class of this app. The assignment succeeds only if the layout declares
      // that class or a subclass for this id.
      CircleSeekBar progressMusic = ViewBindings.findChildViewById(rootView, id);
      if (progressMusic == null) {
        break missingId;
      }

      id = R.id.response;
      ImageView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.txtRecord;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      // Typed as View, so this step can fail only when the id is absent, never through a class
      // mismatch.
      id = R.id.vShowInterAds;
      View vShowInterAds = ViewBindings.findChildViewById(rootView, id);
      if (vShowInterAds == null) {
        break missingId;
      }

      id = R.id.video_button;
      ImageView videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null. The argument order must match the
      // constructor's parameter list exactly.
      return new ActivityZodiacBinding((ConstraintLayout) rootView, adjustVideo, backZodiac, camera,
          cancelMusic, constMain, fallImage1, fallImage2, fallImage3, frBanner, guessImage1,
          guessImage2, guessImage3, imageView0, imageView1, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, imgDown, lProgress, level,
          linearMain, lock, micImageView, musicImageView, musicImg2, nameMusic, option, overLayout,
          playMusic, progressMusic, response, select1, select2, select3, switchCamera, txtRecord,
          txtTry, vShowInterAds, videoButton, viewLine);
    }
    // getResourceName returns the full package:type/entry name, so the message names the entry,
    // for example id/camera, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate also fails immediately when the layout and this
    // class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
