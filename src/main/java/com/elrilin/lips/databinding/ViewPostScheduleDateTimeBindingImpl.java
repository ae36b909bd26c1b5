/*
 * Builds the schedule date-time binding from a root ConstraintLayout. mapBindings fills a
 * four-slot array, with the root in slot 0 and title, dateTime and editButton in the slots listed
 * in sViewsWithIds. The private constructor casts those slots into the parent's fields and keeps
 * the root as mboundView0. Nothing is bound from variables, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.elrilin.lips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.R;

public class ViewPostScheduleDateTimeBindingImpl extends ViewPostScheduleDateTimeBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers must line up with the casts in the private constructor: title goes to slot
		// 1, dateTime to 2 and editButton to 3.
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.dateTime, 2);
		sViewsWithIds.put(R.id.editButton, 3);
	}
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public ViewPostScheduleDateTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root at index 0 plus the three mapped IDs at 1 through 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ViewPostScheduleDateTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments are ordered for the parent's parameters, not by slot: bindings[2] is
		// dateTime, bindings[3] is editButton and bindings[1] is title.
		super(bindingComponent, root, 0
			, (TextView) bindings[2]
			, (Button) bindings[3]
			, (TextView) bindings[1]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag once mapBindings has placed it in slot 0.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Marks the single flag bit dirty; requestRebind then schedules executeBindings,
				// which resets it to 0.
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
