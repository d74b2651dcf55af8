/*
 * Holds typed references to the views of the activity_emotion layout, so callers reach each one as
 * a field instead of looking it up. Either inflate overload turns that layout into a view tree and
 * passes its root to bind. bind finds each of the 45 required children by id, in a fixed order,
 * and builds the instance only when all of them are present. The root must be a ConstraintLayout,
 * and getRoot returns it for display. The binding never changes which views it holds; the state of
 * those views is left to the caller.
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
 * Instances exist only after bind has found every required view, so each public field is non-null
 * from construction onward.
 */
public final class ActivityEmotionBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, not a child found by id. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adjustVideo;

  @NonNull
  public final ImageView backEmoji;

  /**
   * Typed as the camera library's CameraView, so its camera controls can be used without a cast.
   * bind only looks it up and does no camera setup.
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

  /**
   * A ConstraintLayout child, separate from the root even though both have that class. bind finds
   * it by R.id.lProgress.
   */
  @NonNull
  public final ConstraintLayout lProgress;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final ImageView lock;

  /**
   * Typed as ConstraintLayout's ImageFilterView rather than plain ImageView, so that subclass's
   * methods can be called on it without a cast.
   */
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

  /**
   * Typed as the app's own CircleSeekBar. If the layout puts another view class under this id, the
   * assignment in bind throws ClassCastException.
   */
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
   * Held as a plain View, as is viewLine, so callers get only the methods of View without a cast.
   */
  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, directly or through inflate. That route guarantees
   * that no argument is null.
   */
  private ActivityEmotionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adjustVideo,
      @NonNull ImageView backEmoji, @NonNull CameraView camera, @NonNull ImageView cancelMusic,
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
    // Each view is stored as given. The fields are final, so the binding points at these exact
    // views for its whole lifetime.
    this.rootView = rootView;
    this.adjustVideo = adjustVideo;
    this.backEmoji = backEmoji;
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
   * Returns the same ConstraintLayout that bind received, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller must put getRoot into a window or container
   * itself.
   */
  @NonNull
  public static ActivityEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with true reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. parent still
    // lets the inflater build the root's layout params for that container.
    View root = inflater.inflate(R.layout.activity_emotion, parent, false);
    // Attaching is done by hand after inflation, so bind receives the same root View whether or
    // not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id therefore throws only after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, as long as its root is a ConstraintLayout holding every
   * required id.
   */
  @NonNull
  public static ActivityEmotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labeled block, not a loop. Each break skips the return and jumps to the exception code,
    // and id still holds the lookup that failed.
    missingId: {
      // id is set before every lookup so that a failure names the view just searched for. For
      // example, if backEmoji is absent, adjustVideo passes, id becomes R.id.backEmoji, and the
      // message reports that name.
      id = R.id.adjustVideo;
      // findChildViewById searches the root's descendants for the id and returns null when nothing
      // matches. The result is cast to the declared type on assignment.
      ImageView adjustVideo = ViewBindings.findChildViewById(rootView, id);
      if (adjustVideo == null) {
        break missingId;
      }

      id = R.id.backEmoji;
      ImageView backEmoji = ViewBindings.findChildViewById(rootView, id);
      if (backEmoji == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling, such as cancel_music, while fields use
      // camelCase. Search the layout for the id, not the field name.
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

      // linear_main is fetched as a ConstraintLayout. If the layout declares another class under
      // this id, this throws ClassCastException instead of taking the missing-view path.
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
      // A wrong class here throws ClassCastException, not the missing-view exception.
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

      id = R.id.vShowInterAds;
      // Any view class satisfies a View-typed lookup, so only an absent id can fail here.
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

      // The root is cast only after every child is found. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityEmotionBinding((ConstraintLayout) rootView, adjustVideo, backEmoji, camera,
          cancelMusic, constMain, fallImage1, fallImage2, fallImage3, frBanner, guessImage1,
          guessImage2, guessImage3, imageView0, imageView1, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, imgDown, lProgress, level,
          linearMain, lock, micImageView, musicImageView, musicImg2, nameMusic, option, overLayout,
          playMusic, progressMusic, response, select1, select2, select3, switchCamera, txtRecord,
          txtTry, vShowInterAds, videoButton, viewLine);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.ellero.filterchallenge:id/cancel_music, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind true. The message
    // tells the caller which layout id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
