/*
 * Wraps the view tree of the bottom_sheet_music layout in an object whose final fields point
 * straight at its ConstraintLayout root and six child views, so callers reach them without
 * repeated lookups. Both inflate overloads build the tree from the layout resource and pass the
 * root to bind. bind finds each child by id and either returns a filled instance or throws, naming
 * the first id it could not find. The constructor is private, so instances come only from these
 * static methods.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ellero.filterchallenge.R;

public final class BottomSheetMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMusic;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rcvMusics;

  @NonNull
  public final ImageView tickMusic;

  @NonNull
  public final TextView title;

  private BottomSheetMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addMusic,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull MaterialDivider divider,
      @NonNull EditText edtSearch, @NonNull RecyclerView rcvMusics, @NonNull ImageView tickMusic,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addMusic = addMusic;
    this.bottomSheetLayout = bottomSheetLayout;
    this.divider = divider;
    this.edtSearch = edtSearch;
    this.rcvMusics = rcvMusics;
    this.tickMusic = tickMusic;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters built for that container, but does not
    // attach here, because LayoutInflater would then return parent instead of the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_music, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several children are absent the exception names the
    // earliest one; for example, with both divider and title gone, id still holds R.id.divider at
    // the break.
    missingId: {
      id = R.id.addMusic;
      ImageView addMusic = ViewBindings.findChildViewById(rootView, id);
      if (addMusic == null) {
        break missingId;
      }

      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rcvMusics;
      RecyclerView rcvMusics = ViewBindings.findChildViewById(rootView, id);
      if (rcvMusics == null) {
        break missingId;
      }

      id = R.id.tickMusic;
      ImageView tickMusic = ViewBindings.findChildViewById(rootView, id);
      if (tickMusic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetMusicBinding((ConstraintLayout) rootView, addMusic, bottomSheetLayout,
          divider, edtSearch, rcvMusics, tickMusic, title);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
