/*
 * Binds the bottom_sheet_adjust layout, whose root is a ConstraintLayout, and exposes that root
 * and seventeen named child views as typed final fields. The inflate overloads build the view tree
 * and always return through bind. bind casts the root, then looks up each child in the order
 * listed, and builds the binding only when every lookup succeeds. On the first absent id, it stops
 * and throws a NullPointerException carrying that id's resource name. Callers then read the fields
 * directly, for example to attach click listeners, instead of calling findViewById themselves.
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

public final class BottomSheetAdjustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout bottomSheetAdjustLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout lBlackWhiteFilter;

  @NonNull
  public final ConstraintLayout lClassicFilter;

  @NonNull
  public final ConstraintLayout lDocumentFilter;

  @NonNull
  public final ConstraintLayout lNoneFilter;

  @NonNull
  public final ConstraintLayout lSharpnessFilter;

  @NonNull
  public final ConstraintLayout lTitle;

  @NonNull
  public final ConstraintLayout lVignetteFilter;

  @NonNull
  public final ImageView tickAdjust;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBlackWhite;

  @NonNull
  public final TextView tvClassic;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSharpness;

  @NonNull
  public final TextView tvVignette;

  @NonNull
  public final View view;

  /**
   * Private so that only bind creates instances, and then only once every child has been found.
   */
  private BottomSheetAdjustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetAdjustLayout, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout lBlackWhiteFilter, @NonNull ConstraintLayout lClassicFilter,
      @NonNull ConstraintLayout lDocumentFilter, @NonNull ConstraintLayout lNoneFilter,
      @NonNull ConstraintLayout lSharpnessFilter, @NonNull ConstraintLayout lTitle,
      @NonNull ConstraintLayout lVignetteFilter, @NonNull ImageView tickAdjust,
      @NonNull TextView title, @NonNull TextView tvBlackWhite, @NonNull TextView tvClassic,
      @NonNull TextView tvDocument, @NonNull TextView tvNone, @NonNull TextView tvSharpness,
      @NonNull TextView tvVignette, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetAdjustLayout = bottomSheetAdjustLayout;
    this.btnBack = btnBack;
    this.lBlackWhiteFilter = lBlackWhiteFilter;
    this.lClassicFilter = lClassicFilter;
    this.lDocumentFilter = lDocumentFilter;
    this.lNoneFilter = lNoneFilter;
    this.lSharpnessFilter = lSharpnessFilter;
    this.lTitle = lTitle;
    this.lVignetteFilter = lVignetteFilter;
    this.tickAdjust = tickAdjust;
    this.title = title;
    this.tvBlackWhite = tvBlackWhite;
    this.tvClassic = tvClassic;
    this.tvDocument = tvDocument;
    this.tvNone = tvNone;
    this.tvSharpness = tvSharpness;
    this.tvVignette = tvVignette;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved into LayoutParams and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, the inflater would return
    // parent, and bind would then search and cast the wrong view. parent is still passed so that
    // LayoutParams match it.
    View root = inflater.inflate(R.layout.bottom_sheet_adjust, parent, false);
    // Requires a non-null parent in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAdjustBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first child that was
    // missing.
    int id;
    missingId: {
      // This cast runs before any child is searched. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-id exception below.
      ConstraintLayout bottomSheetAdjustLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. If several ids are absent, only the first in this order
      // is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lBlackWhiteFilter;
      ConstraintLayout lBlackWhiteFilter = ViewBindings.findChildViewById(rootView, id);
      if (lBlackWhiteFilter == null) {
        break missingId;
      }

      id = R.id.lClassicFilter;
      ConstraintLayout lClassicFilter = ViewBindings.findChildViewById(rootView, id);
      if (lClassicFilter == null) {
        break missingId;
      }

      id = R.id.lDocumentFilter;
      ConstraintLayout lDocumentFilter = ViewBindings.findChildViewById(rootView, id);
      if (lDocumentFilter == null) {
        break missingId;
      }

      id = R.id.lNoneFilter;
      ConstraintLayout lNoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (lNoneFilter == null) {
        break missingId;
      }

      id = R.id.lSharpnessFilter;
      ConstraintLayout lSharpnessFilter = ViewBindings.findChildViewById(rootView, id);
      if (lSharpnessFilter == null) {
        break missingId;
      }

      id = R.id.lTitle;
      ConstraintLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.lVignetteFilter;
      ConstraintLayout lVignetteFilter = ViewBindings.findChildViewById(rootView, id);
      if (lVignetteFilter == null) {
        break missingId;
      }

      id = R.id.tickAdjust;
      ImageView tickAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tickAdjust == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBlackWhite;
      TextView tvBlackWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackWhite == null) {
        break missingId;
      }

      id = R.id.tvClassic;
      TextView tvClassic = ViewBindings.findChildViewById(rootView, id);
      if (tvClassic == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvNone;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tvSharpness;
      TextView tvSharpness = ViewBindings.findChildViewById(rootView, id);
      if (tvSharpness == null) {
        break missingId;
      }

      id = R.id.tvVignette;
      TextView tvVignette = ViewBindings.findChildViewById(rootView, id);
      if (tvVignette == null) {
        break missingId;
      }

      // Last lookup. Passing it means all seventeen children exist under the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This cannot fail here, since the same cast
      // already succeeded at the top.
      return new BottomSheetAdjustBinding((ConstraintLayout) rootView, bottomSheetAdjustLayout,
          btnBack, lBlackWhiteFilter, lClassicFilter, lDocumentFilter, lNoneFilter,
          lSharpnessFilter, lTitle, lVignetteFilter, tickAdjust, title, tvBlackWhite, tvClassic,
          tvDocument, tvNone, tvSharpness, tvVignette, view);
    }
    // Example: if every id through tickAdjust is found but title is absent, id equals R.id.title
    // here. The message then ends with title's full resource name, and the tv lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
