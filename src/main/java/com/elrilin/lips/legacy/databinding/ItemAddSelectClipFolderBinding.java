/*
 * Inflates or binds a folder row rooted in a LinearLayout: inflate creates the layout, adds it to
 * the parent only on request, and passes it to bind, which finds the inner folderLayout, the icon
 * and the name by id. Any id not found ends bind with a NullPointerException naming it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemAddSelectClipFolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by its own id below the root, so it is a different view from rootView
   * even though both share a type.
   */
  public final LinearLayout folderLayout;

  public final ImageView folderIcon;

  public final TextView folderName;

  private ItemAddSelectClipFolderBinding(LinearLayout rootView,
      LinearLayout folderLayout, ImageView folderIcon,
      TextView folderName) {
    this.rootView = rootView;
    this.folderLayout = folderLayout;
    this.folderIcon = folderIcon;
    this.folderName = folderName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAddSelectClipFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it
    // without attaching; the manual addView then attaches only on request.
    View root = inflater.inflate(R.layout.item_add_select_clip_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddSelectClipFolderBinding bind(View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.folderLayout;
      LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.folderIcon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemAddSelectClipFolderBinding((LinearLayout) rootView, folderLayout, folderIcon,
          folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
