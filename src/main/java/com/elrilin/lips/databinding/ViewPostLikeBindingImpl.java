/*
 * Supplies the concrete binding for the like layout. mapBindings puts the root FrameLayout in slot
 * 0 and the animationViewLike view in the slot given by sViewsWithIds. The private constructor
 * then casts those slots into the parent's fields. The layout has no variables or observed fields,
 * so a rebind only clears the dirty flag.
 */
package com.elrilin.lips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.view.LikeAnimationView;

public class ViewPostLikeBindingImpl extends ViewPostLikeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The value is a slot in the bindings array; with the root in slot 0, this gives the
		// length 2 passed to mapBindings.
		sViewsWithIds.put(R.id.animationViewLike, 1);
	}

	public ViewPostLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings must run before the private constructor, because the super call needs the
		// already filled array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ViewPostLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LikeAnimationView) bindings[1]
			, (FrameLayout) bindings[0]
			);
		this.frameLayout.setTag(null);
		// setRootTag records this binding on the root view, so DataBindingUtil can later find the
		// binding from that view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag used; it marks the binding dirty until executeBindings
				// clears it.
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
