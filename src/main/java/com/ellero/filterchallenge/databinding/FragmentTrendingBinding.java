/*
 * Binds the fragment_trending layout, whose root is a ScrollView, to an object holding a
 * FrameLayout and eight ImageFilterView children as final fields. The inflate overloads create the
 * tree from the resource and pass the root to bind. bind resolves the nine children one by one in
 * field order and builds the instance only when all are present. Otherwise bind throws
 * NullPointerException with the resource name of the first absent child, so a layout change that
 * drops or renames any of these ids fails at bind time.
 */
package com.ellero.filterchallenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellero.filterchallenge.R;

public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike some other fields in these bindings, this is a real child found by id, not the root;
   * only the ScrollView root is reached through getRoot.
   */
  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageFilterView trendCode1;

  @NonNull
  public final ImageFilterView trendCode2;

  @NonNull
  public final ImageFilterView trendEmoji1;

  @NonNull
  public final ImageFilterView trendEmoji2;

  @NonNull
  public final ImageFilterView trendNumber1;

  @NonNull
  public final ImageFilterView trendNumber2;

  @NonNull
  public final ImageFilterView trendZodiac1;

  @NonNull
  public final ImageFilterView trendZodiac2;

  private FragmentTrendingBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frNative,
      @NonNull ImageFilterView trendCode1, @NonNull ImageFilterView trendCode2,
      @NonNull ImageFilterView trendEmoji1, @NonNull ImageFilterView trendEmoji2,
      @NonNull ImageFilterView trendNumber1, @NonNull ImageFilterView trendNumber2,
      @NonNull ImageFilterView trendZodiac1, @NonNull ImageFilterView trendZodiac2) {
    this.rootView = rootView;
    this.frNative = frNative;
    this.trendCode1 = trendCode1;
    this.trendCode2 = trendCode2;
    this.trendEmoji1 = trendEmoji1;
    this.trendEmoji2 = trendEmoji2;
    this.trendNumber1 = trendNumber1;
    this.trendNumber2 = trendNumber2;
    this.trendZodiac1 = trendZodiac1;
    this.trendZodiac2 = trendZodiac2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching, because LayoutInflater
    // would otherwise return parent instead of the ScrollView root that bind expects.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run top to bottom with id reassigned before each, so the reported id is the
    // earliest absent one; for example, with trend_emoji2 and trend_zodiac1 both gone, the loop
    // breaks at trend_emoji2 and never checks the rest.
    missingId: {
      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      // Resource ids use snake_case such as trend_code1, while the fields use camelCase such as
      // trendCode1.
      id = R.id.trend_code1;
      ImageFilterView trendCode1 = ViewBindings.findChildViewById(rootView, id);
      if (trendCode1 == null) {
        break missingId;
      }

      id = R.id.trend_code2;
      ImageFilterView trendCode2 = ViewBindings.findChildViewById(rootView, id);
      if (trendCode2 == null) {
        break missingId;
      }

      id = R.id.trend_emoji1;
      ImageFilterView trendEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (trendEmoji1 == null) {
        break missingId;
      }

      id = R.id.trend_emoji2;
      ImageFilterView trendEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (trendEmoji2 == null) {
        break missingId;
      }

      id = R.id.trend_number1;
      ImageFilterView trendNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (trendNumber1 == null) {
        break missingId;
      }

      id = R.id.trend_number2;
      ImageFilterView trendNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (trendNumber2 == null) {
        break missingId;
      }

      id = R.id.trend_zodiac1;
      ImageFilterView trendZodiac1 = ViewBindings.findChildViewById(rootView, id);
      if (trendZodiac1 == null) {
        break missingId;
      }

      id = R.id.trend_zodiac2;
      ImageFilterView trendZodiac2 = ViewBindings.findChildViewById(rootView, id);
      if (trendZodiac2 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, so a layout whose root is another type passes
      // every child check and then throws ClassCastException.
      return new FragmentTrendingBinding((ScrollView) rootView, frNative, trendCode1, trendCode2,
          trendEmoji1, trendEmoji2, trendNumber1, trendNumber2, trendZodiac1, trendZodiac2);
    }
    // id still holds the failing lookup's value after the break, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
