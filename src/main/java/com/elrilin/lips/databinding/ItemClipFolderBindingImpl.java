/*
 * Binds a clip-folder list item whose only variable is a Boolean selected state. Setting that
 * state marks bit 0x1 and schedules a rebind, and executeBindings then sets the visibility of the
 * selected indicator and of the text view in slot 1 from it. Bit 0x2 is the full-invalidate bit,
 * and both bits fall in mask 0x3, so either one re-applies visibility. No LiveData or observable
 * is watched.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrilin.lips.util.extention.ViewExtensionsKt;

public class ItemClipFolderBindingImpl extends ItemClipFolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 12. Slots 0 to 2 hold the root, the text view and the selected
        // indicator, none of which has an entry here.
        sViewsWithIds.put(com.elrilin.lips.R.id.container, 3);
        sViewsWithIds.put(com.elrilin.lips.R.id.containerButtons, 4);
        sViewsWithIds.put(com.elrilin.lips.R.id.buttonSetting, 5);
        sViewsWithIds.put(com.elrilin.lips.R.id.layoutLikeCompose, 6);
        sViewsWithIds.put(com.elrilin.lips.R.id.textName, 7);
        sViewsWithIds.put(com.elrilin.lips.R.id.textDescription, 8);
        sViewsWithIds.put(com.elrilin.lips.R.id.folderStatusContainer, 9);
        sViewsWithIds.put(com.elrilin.lips.R.id.textViewLikeCount, 10);
        sViewsWithIds.put(com.elrilin.lips.R.id.thumbnails, 11);
        sViewsWithIds.put(com.elrilin.lips.R.id.impressionView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemClipFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClipFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: onFieldChange always returns false, so only setSelectedState and
        // invalidateAll mark the item dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tags left for mapBindings on the selected indicator, the root and the slot-1
        // text view once mapping is done.
        this.selectedIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough for a full rebind, since mask 0x3 covers it.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the selected state, and other ids return false. A non-Boolean value throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setSelectedState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedState(@Nullable java.lang.Boolean SelectedState) {
        // The flag is ORed in rather than assigned, so a pending full invalidate (0x2) is kept.
        this.mSelected = SelectedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mSelected is read after the lock is released; a setSelectedState call from this point on
        // sets its bit again and causes another pass.
        java.lang.Boolean selectedState = mSelected;
        boolean getSelectedState = false;
        boolean notSelectedState = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null selected state into false. With TRUE the two values
                // become true and false; with null they become false and true, the same as with
                // FALSE.
                getSelectedState = safeUnbox(selectedState);
                notSelectedState = safeUnbox(java.lang.Boolean.valueOf(!getSelectedState));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the indicator is shown when selected, the text when not
            ViewExtensionsKt.setVisible(this.selectedIndicator, getSelectedState);
            ViewExtensionsKt.setVisible(this.mboundView1, notSelectedState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
