/*
 * Binds the activity_video_play layout to typed fields for its VideoView and the image, frame and
 * linear-layout views around it. Either inflate overload builds the tree and hands it to bind,
 * which finds each required id under the root, throws on the first one absent, and passes the
 * found views to the private constructor; getRoot then returns the root RelativeLayout.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backCreation;

  @NonNull
  public final FrameLayout frameSave;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every argument has been null-checked, so the stored fields are
   * never null.
   */
  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backCreation, @NonNull FrameLayout frameSave, @NonNull ImageView remove,
      @NonNull LinearLayout shareButton, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backCreation = backCreation;
    this.frameSave = frameSave;
    this.remove = remove;
    this.shareButton = shareButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in order back_creation, frame_save, remove, shareButton, videoView; if
    // frame_save is absent, id stays R.id.frame_save and the last three are never searched.
    missingId: {
      id = R.id.back_creation;
      ImageView backCreation = ViewBindings.findChildViewById(rootView, id);
      if (backCreation == null) {
        break missingId;
      }

      id = R.id.frame_save;
      FrameLayout frameSave = ViewBindings.findChildViewById(rootView, id);
      if (frameSave == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // five lookups succeed.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, backCreation, frameSave,
          remove, shareButton, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
