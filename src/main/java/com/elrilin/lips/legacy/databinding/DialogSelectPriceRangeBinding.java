/*
 * Wraps an already inflated price range dialog view and exposes its RangeSeekBar and Toolbar.
 * There is no inflate method, so callers inflate the layout themselves and pass its root to bind.
 * bind finds both views by id, the seek bar first, or throws a NullPointerException naming the
 * first missing one.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.elrilin.lips.legacy.R;

public final class DialogSelectPriceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar PriceRangeBar;

  @NonNull
  public final Toolbar Toolbar;

  private DialogSelectPriceRangeBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar PriceRangeBar, @NonNull Toolbar Toolbar) {
    this.rootView = rootView;
    this.PriceRangeBar = PriceRangeBar;
    this.Toolbar = Toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPriceRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J7;
      RangeSeekBar PriceRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (PriceRangeBar == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogSelectPriceRangeBinding((LinearLayout) rootView, PriceRangeBar, Toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
