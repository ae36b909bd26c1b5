/*
 * Binds the mastered categories layout from a view the caller has inflated. bind looks up a help
 * icon, a category list, a header and a selected-category title by ID, then passes them, with the
 * root cast to ConstraintLayout, to the private constructor. getRoot hands back that root. Either
 * all four children are found and a binding is returned, or bind throws NullPointerException
 * naming the first missing ID, so a caller never holds a binding with null fields.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewMasteredCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RecyclerView masteredCategoriesList;

  @NonNull
  public final TextView masteredCategoriesHeader;

  @NonNull
  public final TextView selectedCategoryTitle;

  private ViewMasteredCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helpIcon, @NonNull RecyclerView masteredCategoriesList,
      @NonNull TextView masteredCategoriesHeader, @NonNull TextView selectedCategoryTitle) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.masteredCategoriesList = masteredCategoriesList;
    this.masteredCategoriesHeader = masteredCategoriesHeader;
    this.selectedCategoryTitle = selectedCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMasteredCategoriesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookup order sets which ID is reported when several are absent: ic_help first, then
      // mastered_categories, the header and the title.
      id = R.id.ic_help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.mastered_categories;
      RecyclerView masteredCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (masteredCategoriesList == null) {
        break missingId;
      }

      id = R.id.mastered_categories_header;
      TextView masteredCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (masteredCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.selected_mastered_category_title;
      TextView selectedCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // lookups succeed.
      return new ViewMasteredCategoriesBinding((ConstraintLayout) rootView, helpIcon,
          masteredCategoriesList, masteredCategoriesHeader, selectedCategoryTitle);
    }
    // id keeps the value of the failed lookup. For example, a layout lacking only the header
    // reports mastered_categories_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
