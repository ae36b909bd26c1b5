/*
 * Declares the typed views of a clip folder list item and one bindable Boolean for its selection.
 * The constructor passes the three base arguments to ViewDataBinding and stores each view in a
 * final field, so the views never change after construction. The selected value is set later
 * through setSelectedState, which a subclass implements.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;

/**
 * Base type of the clip folder item's data binding; selectedState marks the chosen folder.
 */
public abstract class ItemClipFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonSetting;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final FrameLayout folderStatusContainer;

  @NonNull
  public final ImpressionView impressionView;

  @NonNull
  public final ComposeView layoutLikeCompose;

  @NonNull
  public final LinearLayout selectedIndicator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textViewLikeCount;

  /**
   * A RecyclerView; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView thumbnails;

  /**
   * A Boolean wrapper rather than boolean, so it has three states: true, false, and null until a
   * value is set.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemClipFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonSetting,
      ConstraintLayout container,
      ConstraintLayout containerButtons,
      FrameLayout folderStatusContainer,
      ImpressionView impressionView,
      ComposeView layoutLikeCompose,
      LinearLayout selectedIndicator,
      TextView textDescription,
      TextView textName,
      TextView textViewLikeCount,
      RecyclerView thumbnails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSetting = buttonSetting;
    this.container = container;
    this.containerButtons = containerButtons;
    this.folderStatusContainer = folderStatusContainer;
    this.impressionView = impressionView;
    this.layoutLikeCompose = layoutLikeCompose;
    this.selectedIndicator = selectedIndicator;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textViewLikeCount = textViewLikeCount;
    this.thumbnails = thumbnails;
  }

  /**
   * Takes null as well as true or false; the subclass supplies the implementation.
   */
  public abstract void setSelectedState(@Nullable Boolean selectedState);
}
