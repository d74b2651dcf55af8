/*
 * Binds the item_language layout, a LinearLayout root with two AppCompatImageViews and a TextView,
 * into final fields. inflate passes the new tree to bind, which checks the three ids in order and
 * throws on the first one missing. layoutRoot is not looked up: it is the root itself, so
 * layoutRoot and getRoot() return the same LinearLayout.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivRadio;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final LinearLayout layoutRoot;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivRadio, @NonNull TextView languageName,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.ivRadio = ivRadio;
    this.languageName = languageName;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the view is attached by addView
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches only descendants of rootView, so these three ids must sit on
    // child views, not on the root.
    missingId: {
      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      AppCompatImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The root cannot be found by a descendant search, so the root view is reused for
      // layoutRoot; this step needs no null check and never triggers the missing-view error.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // Both this cast and the one above throw a ClassCastException if the layout's root is not a
      // LinearLayout.
      return new ItemLanguageBinding((LinearLayout) rootView, ivLanguage, ivRadio, languageName,
          layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
