/*
 * Binds the fragment_creation layout to an object holding its ConstraintLayout root, an ImageView,
 * two ConstraintLayout children and a RecyclerView. The inflate overloads create the view tree and
 * delegate to bind, which resolves the four children by id in field order. bind returns a filled
 * instance only when every child is present, and otherwise throws NullPointerException carrying
 * the resource name of the first absent one.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class FragmentCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout lEmpty;

  @NonNull
  public final ConstraintLayout lProgress;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull ConstraintLayout lEmpty, @NonNull ConstraintLayout lProgress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.lEmpty = lEmpty;
    this.lProgress = lProgress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout parameters here; the root is added to parent
    // by the next lines when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is img_empty while the field is imgEmpty, so searching the layout for the
      // field name will not find this view.
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout fails at this assignment with
      // ClassCastException, because the lookup's return type is taken from the variable.
      id = R.id.lEmpty;
      ConstraintLayout lEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lEmpty == null) {
        break missingId;
      }

      id = R.id.lProgress;
      ConstraintLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type is
      // detected last.
      return new FragmentCreationBinding((ConstraintLayout) rootView, imgEmpty, lEmpty, lProgress,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
