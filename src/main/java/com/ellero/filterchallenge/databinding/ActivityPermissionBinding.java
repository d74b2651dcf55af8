/*
 * Binds the permission screen's inflated layout to typed view fields. Either inflate overload
 * builds the view tree from activity_permission and hands its root to bind, which looks up nine
 * child views in a fixed order and constructs the binding only once every one of them is found.
 * Callers read the public fields for the camera and record rows, their switches and the text
 * views. getRoot returns the ConstraintLayout root for setContentView or for adding to a parent,
 * and an instance holds nothing beyond these final references.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

/**
 * Typed handles to the activity_permission views. Construction fails unless every looked-up child
 * exists.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearCamera;

  @NonNull
  public final LinearLayout linearRecord;

  @NonNull
  public final SwitchCompat switchCamera;

  @NonNull
  public final SwitchCompat switchRecord;

  @NonNull
  public final TextView tvPerCamera;

  @NonNull
  public final TextView tvPerRecorder;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPermission;

  /**
   * Private, so only bind can create an instance, and it does so only after checking every lookup;
   * no field can therefore be null.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearCamera, @NonNull LinearLayout linearRecord,
      @NonNull SwitchCompat switchCamera, @NonNull SwitchCompat switchRecord,
      @NonNull TextView tvPerCamera, @NonNull TextView tvPerRecorder, @NonNull TextView tvSkip,
      @NonNull TextView txtContinue, @NonNull TextView txtPermission) {
    this.rootView = rootView;
    this.linearCamera = linearCamera;
    this.linearRecord = linearRecord;
    this.switchCamera = switchCamera;
    this.switchRecord = switchRecord;
    this.tvPerCamera = tvPerCamera;
    this.tvPerRecorder = tvPerRecorder;
    this.tvSkip = tvSkip;
    this.txtContinue = txtContinue;
    this.txtPermission = txtPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent; parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if linear_camera is found but linear_record is not, id still holds
    // R.id.linear_record at the break, so the exception names that id, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.linear_camera;
      LinearLayout linearCamera = ViewBindings.findChildViewById(rootView, id);
      if (linearCamera == null) {
        break missingId;
      }

      id = R.id.linear_record;
      LinearLayout linearRecord = ViewBindings.findChildViewById(rootView, id);
      if (linearRecord == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      SwitchCompat switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.switchRecord;
      SwitchCompat switchRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.tvPerCamera;
      TextView tvPerCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCamera == null) {
        break missingId;
      }

      id = R.id.tvPerRecorder;
      TextView tvPerRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvPerRecorder == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtPermission;
      TextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nine children were found.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, linearCamera, linearRecord,
          switchCamera, switchRecord, tvPerCamera, tvPerRecorder, tvSkip, txtContinue,
          txtPermission);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
