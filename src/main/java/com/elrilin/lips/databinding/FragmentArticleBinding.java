/*
 * An abstract data-binding base for the article screen. It stores the found views and the included
 * network-error binding, and it leaves setViewModel to a subclass. The single bindable variable is
 * the ArticleViewModel.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.presentation.article.ArticleViewModel;

/**
 * Base type of the article fragment's data binding: a web view with its progress bar, and the
 * loading and network error layouts in one ViewAnimator.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ArticleViewModel viewModel;

  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNetworkErrorBinding layoutNetworkError,
      ProgressBar progressBar,
      ViewAnimator viewAnimator,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNetworkError = layoutNetworkError;
    this.progressBar = progressBar;
    this.viewAnimator = viewAnimator;
    this.webView = webView;
  }

  /**
   * The field is protected, so code outside the binding sets the model only through this method.
   */
  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);
}
