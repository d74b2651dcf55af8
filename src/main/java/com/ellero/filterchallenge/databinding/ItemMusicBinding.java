/*
 * Binds the item_music layout, a ConstraintLayout root with an image, a title TextView and a
 * play-or-stop ImageView, into final fields. inflate hands the new tree to bind. bind checks
 * imageMusic, music and playOrStop in that order and throws a NullPointerException naming the
 * first one missing. itemMusic is the root itself, so it and getRoot() return the same
 * ConstraintLayout.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final ConstraintLayout itemMusic;

  @NonNull
  public final TextView music;

  @NonNull
  public final ImageView playOrStop;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMusic,
      @NonNull ConstraintLayout itemMusic, @NonNull TextView music,
      @NonNull ImageView playOrStop) {
    this.rootView = rootView;
    this.imageMusic = imageMusic;
    this.itemMusic = itemMusic;
    this.music = music;
    this.playOrStop = playOrStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the addView below runs
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageMusic;
      ImageView imageMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageMusic == null) {
        break missingId;
      }

      // itemMusic is the root, which a descendant search cannot return, so it is cast instead of
      // looked up. A root that is not a ConstraintLayout throws a ClassCastException here, before
      // music and playOrStop are checked.
      ConstraintLayout itemMusic = (ConstraintLayout) rootView;

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.playOrStop;
      ImageView playOrStop = ViewBindings.findChildViewById(rootView, id);
      if (playOrStop == null) {
        break missingId;
      }

      return new ItemMusicBinding((ConstraintLayout) rootView, imageMusic, itemMusic, music,
          playOrStop);
    }
    // If music is the first view missing, id was set to R.id.music just before the break, so the
    // message names music even though imageMusic and the root were already handled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
