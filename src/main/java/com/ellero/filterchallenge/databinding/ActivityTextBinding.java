/*
 * Turns the activity_text layout into an object whose final fields point at its views, so callers
 * reach the CameraView, the CircleSeekBar, the image filter view and the many image and text views
 * without their own id lookups. Control flows from either inflate overload into bind and then into
 * the private constructor. inflate builds the tree from R.layout.activity_text, bind resolves
 * every required id under the root and throws at the first one absent, and the constructor only
 * stores what bind found. Instances carry no state beyond those references, so one binding always
 * describes one inflated tree.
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
 * Implements ViewBinding, so generic code can take any binding and ask it for its root view
 * through getRoot alone.
 */
public final class ActivityTextBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the searched view to that class;
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, each from a lookup that
   * bind has already null-checked, which is why they carry NonNull and callers can read them
   * without null checks.
   */
  @NonNull
  public final ImageView adjustVideo;

  @NonNull
  public final ImageView back;

  /**
   * The declared type decides the check at lookup: findChildViewById is generic, so assigning its
   * result to a CameraView local casts it, and a view of another class under R.id.camera makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cancelMusic;

  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final TextView fallImage01;

  @NonNull
  public final TextView fallImage02;

  @NonNull
  public final TextView fallImage03;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final TextView guessImage01;

  @NonNull
  public final TextView guessImage02;

  @NonNull
  public final TextView guessImage03;

  @NonNull
  public final ImageView guesslock;

  /**
   * imageView0 to imageView9 are separate fields, not an array, so code that treats them as a set
   * has to name each one.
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

  @NonNull
  public final ConstraintLayout linearMain;

  @NonNull
  public final ImageView lock;

  /**
   * Typed as the ConstraintLayout library's ImageFilterView rather than plain ImageView, so the
   * layout must declare that class or a subclass for this id.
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
   * Uses the app's own CircleSeekBar class; the same cast rule applies, so the layout has to
   * declare that class or a subclass under R.id.progressMusic.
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
   * Typed as plain View, so any view class declared under this id satisfies bind; callers needing
   * a subclass's methods must cast it themselves.
   */
  @NonNull
  public final View vShowInterAds;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the static bind is the only route to an instance; the constructor stores its
   * arguments as given and does no lookup or check of its own.
   */
  private ActivityTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adjustVideo,
      @NonNull ImageView back, @NonNull CameraView camera, @NonNull ImageView cancelMusic,
      @NonNull ConstraintLayout constMain, @NonNull TextView fallImage01,
      @NonNull TextView fallImage02, @NonNull TextView fallImage03, @NonNull FrameLayout frBanner,
      @NonNull TextView guessImage01, @NonNull TextView guessImage02, @NonNull TextView guessImage03,
      @NonNull ImageView guesslock, @NonNull ImageView imageView0, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imgDown,
      @NonNull ConstraintLayout lProgress, @NonNull ImageView level,
      @NonNull ConstraintLayout linearMain, @NonNull ImageView lock,
      @NonNull ImageFilterView micImageView, @NonNull ImageView musicImageView,
      @NonNull ImageView musicImg2, @NonNull TextView nameMusic, @NonNull ImageView option,
      @NonNull RelativeLayout overLayout, @NonNull ImageView playMusic,
      @NonNull CircleSeekBar progressMusic, @NonNull ImageView response,
      @NonNull ImageView switchCamera, @NonNull TextView txtRecord, @NonNull TextView txtTry,
      @NonNull View vShowInterAds, @NonNull ImageView videoButton, @NonNull View viewLine) {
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
    this.guesslock = guesslock;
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
    // Returns the view bind was given, so the root and every field belong to one tree.
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment, so the root's layout
    // parameters are not resolved against any parent and the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater uses parent only to build the root's layout parameters
    // and returns the new root itself rather than the parent; attaching is then done explicitly
    // below, which keeps root the layout's own top view for bind to search.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Bind runs after any attaching, so the binding is built the same way whether or not the tree
    // is already in a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is the only exit on failure: a break skips the constructor call and falls
    // through to the error path after the block, while full success returns from inside it.
    missingId: {
      // id is assigned before each lookup and never after, so at any break it still holds the id
      // that just failed; the lookups run in a fixed order and none after a failure is attempted.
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

      id = R.id.camera;
      // For example, if adjustVideo and back are found but nothing under the root has R.id.camera,
      // the break leaves id equal to R.id.camera, cancelMusic and every later view are never
      // searched, and the exception names camera's resource.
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

      id = R.id.guesslock;
      ImageView guesslock = ViewBindings.findChildViewById(rootView, id);
      if (guesslock == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All lookups passed; the root is cast to ConstraintLayout here, so a layout whose top view
      // is another class fails with ClassCastException even when every child exists.
      return new ActivityTextBinding((ConstraintLayout) rootView, adjustVideo, back, camera,
          cancelMusic, constMain, fallImage01, fallImage02, fallImage03, frBanner, guessImage01,
          guessImage02, guessImage03, guesslock, imageView0, imageView1, imageView2, imageView3,
          imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imgDown,
          lProgress, level, linearMain, lock, micImageView, musicImageView, musicImg2, nameMusic,
          option, overLayout, playMusic, progressMusic, response, switchCamera, txtRecord, txtTry,
          vShowInterAds, videoButton, viewLine);
    }
    // getResourceName turns the numeric id back into its full resource name so the message is
    // readable; this line is reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so bind never returns a partly
    // filled binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
