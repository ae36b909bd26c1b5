/*
 * Concrete data binding for the watch icon layout, whose root is the ViewAnimator. mapBindings
 * fills a three-slot array from the root and two ID-mapped buttons, and the constructor routes
 * each slot to its field. No variables or observed fields exist, so binding work comes down to
 * setting and clearing the dirty flag.
 */
package com.elrilin.lips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.R;

public class ViewIconWatchBindingImpl extends ViewIconWatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 go to the watch and watching buttons; slot 0 is always the root.
    sViewsWithIds.put(R.id.buttonWatch, 1);
    sViewsWithIds.put(R.id.buttonWatching, 2);
  }

  public ViewIconWatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewIconWatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor: bindings[1] goes to watchButton, bindings[2] to
    // watchingButton, and bindings[0], the root, to watchAnimator.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (ViewAnimator) bindings[0]
        );
    // watchAnimator is the root view, so this clears the root's plain tag.
    this.watchAnimator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
