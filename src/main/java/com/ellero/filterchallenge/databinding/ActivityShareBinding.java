/*
 * Maps the share screen's layout onto four typed fields: the back-home text, the banner frame, the
 * share row and a line view. inflate creates activity_share and sends the root through bind. bind
 * looks the four ids up in order and either returns a complete binding or throws naming the first
 * id it could not find. Unlike the ConstraintLayout screens, this layout's root is a LinearLayout.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

/**
 * Typed, non-null references to the four views of activity_share; an instance exists only after
 * bind found all of them.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final View viewLine;

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView backHome,
      @NonNull FrameLayout frBanner, @NonNull LinearLayout linearShare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.frBanner = frBanner;
    this.linearShare = linearShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params during inflation. The explicit addView
    // attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break id names the missing view. For
    // example, if frBanner is absent, id ends as R.id.frBanner and linear_share is never searched.
    int id;
    missingId: {
      id = R.id.backHome;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so the layout may use any view class for viewLine.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, backHome, frBanner, linearShare,
          viewLine);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
