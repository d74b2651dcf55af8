/*
 * Binds the item_ads_creation layout to an object holding its ConstraintLayout root and one
 * FrameLayout child. inflate creates the tree and calls bind. bind looks up the single child and
 * returns a new instance, or throws NullPointerException naming the id if it is absent.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class ItemAdsCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNative;

  private ItemAdsCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNative) {
    this.rootView = rootView;
    this.frNative = frNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches separately, so bind receives the
    // new root rather than parent.
    View root = inflater.inflate(R.layout.item_ads_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsCreationBinding bind(@NonNull View rootView) {
    // With only one child to check, the null test and throw are inline, so no labeled block is
    // needed to track which id failed.
    int id = R.id.frNative;
    FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
    if (frNative == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the child check and throws ClassCastException if the root is not
    // a ConstraintLayout.
    return new ItemAdsCreationBinding((ConstraintLayout) rootView, frNative);
  }
}
