/*
 * Maps the camera screen's layout to typed fields. inflate builds the tree from activity_main and
 * hands it to bind. bind fetches the thirty-nine required children one by one, and the private
 * constructor stores them together with the root. Field names follow the layout ids in camel case:
 * cancel_music becomes cancelMusic, while ids already in camel case, like frBanner, keep their
 * spelling. Lookups stop at the first absent view, so an error names only that one id.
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
 * Typed handles to the activity_main views. Construction fails unless every looked-up child
 * exists.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The tree's top view, held apart from the thirty-nine children and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adjustVideo;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the camera library's CameraView; the element under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CameraView camera;

  /**
   * Looked up under the snake_case id cancel_music, unlike most ids here, which are already camel
   * case.
   */
  @NonNull
  public final ImageView cancelMusic;

  @NonNull
  public final ConstraintLayout constMain;

  /**
   * Declared a TextView, like fallImage02, fallImage03 and the three guessImage fields, so those
   * layout elements must be TextView or a subclass for the lookups in bind to cast.
   */
  @NonNull
  public final TextView fallImage01;

  @NonNull
  public final TextView fallImage02;

  @NonNull
  public final TextView fallImage03;

  /**
   * Typed FrameLayout, the container type that AdmobLib's banner and native loaders take, and the
   * banner loader also takes a plain View such as viewLine.
   */
  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final TextView guessImage01;

  @NonNull
  public final TextView guessImage02;

  @NonNull
  public final TextView guessImage03;

  /**
   * First of ten handles, imageView0 to imageView9, and each is a separate required lookup. A
   * layout holding only nine of them fails bind at the missing one.
   */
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

  /**
   * Typed as ImageFilterView from ConstraintLayout's utils, not as a plain ImageView, so that
   * class's own properties are reachable without a cast.
   */
  @NonNull
  public final ImageFilterView micImageView;

  @NonNull
  public final ImageView musicImageView;

  @NonNull
  public final TextView nameMusic;

  @NonNull
  public final ImageView option;

  /**
   * One of three container fields, with lProgress and constMain. Its type is RelativeLayout, so
   * changing this element to another container class breaks the cast in bind.
   */
  @NonNull
  public final RelativeLayout overLayout;

  @NonNull
  public final ImageView playMusic;

  /**
   * Typed as the app's CircleSeekBar; the element in activity_main must be that class for the
   * lookup to succeed.
   */
  @NonNull
  public final CircleSeekBar progressMusic;

  @NonNull
  public final ImageView response;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtTry;

  /**
   * Declared as plain View, as is viewLine, so a widget of any class with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus all thirty-nine children by position. Many parameters share a type, so
   * swapping two ImageView arguments such as imageView3 and imageView4 would still compile but
   * wire the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adjustVideo,
      @NonNull ImageView back, @NonNull CameraView camera, @NonNull ImageView cancelMusic,
      @NonNull ConstraintLayout constMain, @NonNull TextView fallImage01,
      @NonNull TextView fallImage02, @NonNull TextView fallImage03, @NonNull FrameLayout frBanner,
      @NonNull TextView guessImage01, @NonNull TextView guessImage02,
      @NonNull TextView guessImage03, @NonNull ImageView imageView0, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imgDown,
      @NonNull ConstraintLayout lProgress, @NonNull ImageView level,
      @NonNull ImageFilterView micImageView, @NonNull ImageView musicImageView,
      @NonNull TextView nameMusic, @NonNull ImageView option, @NonNull RelativeLayout overLayout,
      @NonNull ImageView playMusic, @NonNull CircleSeekBar progressMusic,
      @NonNull ImageView response, @NonNull ImageView switchCamera, @NonNull TextView txtRecord,
      @NonNull TextView txtTry, @NonNull View vShowInterAds, @NonNull ImageView videoButton,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.adjustVideo = adjustVideo;
    this.back = back;
    this.camera = camera;
    this.cancelMusic = cancelMusic;
    this.constMain = constMain;
    this.fallImage01 = fallImage01;
    this.fallImage02 = fallImage02;
    this.fallImage03 = fallImage03;
    this.frBanner = frBanner;
    this.guessImage01 = guessImage01;
    this.guessImage02 = guessImage02;
    this.guessImage03 = guessImage03;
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
    this.micImageView = micImageView;
    this.musicImageView = musicImageView;
    this.nameMusic = nameMusic;
    this.option = option;
    this.overLayout = overLayout;
    this.playMusic = playMusic;
    this.progressMusic = progressMusic;
    this.response = response;
    this.switchCamera = switchCamera;
    this.txtRecord = txtRecord;
    this.txtTry = txtTry;
    this.vShowInterAds = vShowInterAds;
    this.videoButton = videoButton;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes get no parent
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed: attaching, when asked, happens below by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the field declarations, and the first null ends the
      // block. With adjustVideo and back both missing, only adjustVideo is reported.
      id = R.id.adjustVideo;
      ImageView adjustVideo = ViewBindings.findChildViewById(rootView, id);
      if (adjustVideo == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The generic lookup takes its type from the assignment. A view of another class under this
      // id throws ClassCastException here instead of reaching the missing-id branch.
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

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

      id = R.id.fallImage01;
      TextView fallImage01 = ViewBindings.findChildViewById(rootView, id);
      if (fallImage01 == null) {
        break missingId;
      }

      id = R.id.fallImage02;
      TextView fallImage02 = ViewBindings.findChildViewById(rootView, id);
      if (fallImage02 == null) {
        break missingId;
      }

      id = R.id.fallImage03;
      TextView fallImage03 = ViewBindings.findChildViewById(rootView, id);
      if (fallImage03 == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.guessImage01;
      TextView guessImage01 = ViewBindings.findChildViewById(rootView, id);
      if (guessImage01 == null) {
        break missingId;
      }

      id = R.id.guessImage02;
      TextView guessImage02 = ViewBindings.findChildViewById(rootView, id);
      if (guessImage02 == null) {
        break missingId;
      }

      id = R.id.guessImage03;
      TextView guessImage03 = ViewBindings.findChildViewById(rootView, id);
      if (guessImage03 == null) {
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

      // The id img_down feeds imgDown; like cancel_music, const_main, play_music and video_button,
      // the layout id keeps underscores that the field name drops.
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
      CircleSeekBar progressMusic = ViewBindings.findChildViewById(rootView, id);
      if (progressMusic == null) {
        break missingId;
      }

      id = R.id.response;
      ImageView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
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

      // Last check; reaching the return below means all thirty-nine lookups found a view.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast is unchecked: activity_main must have a ConstraintLayout at its top, or
      // ClassCastException is thrown even though every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adjustVideo, back, camera,
          cancelMusic, constMain, fallImage01, fallImage02, fallImage03, frBanner, guessImage01,
          guessImage02, guessImage03, imageView0, imageView1, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, imgDown, lProgress, level,
          micImageView, musicImageView, nameMusic, option, overLayout, playMusic, progressMusic,
          response, switchCamera, txtRecord, txtTry, vShowInterAds, videoButton, viewLine);
    }
    // id still holds the failed lookup's id, so getResourceName gives a name such as
    // com.ellero.filterchallenge:id/img_down. The NullPointerException type matches the @NonNull
    // fields that could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
