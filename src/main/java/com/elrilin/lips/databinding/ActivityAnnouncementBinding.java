/*
 * An abstract data-binding base that holds typed references to the announcement screen's views. A
 * subclass finds the views and passes them to the constructor, where each final field is set once.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_announcement: a toolbar and progress bar over a ViewFlipper that shows the
 * announcement's text (child 1) or its web page (child 2).
 */
public abstract class ActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found, with the parameters in alphabetical order of their field
   * names, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      ProgressBar progressBar,
      TextView titleText,
      Toolbar toolbar,
      ViewFlipper viewFlipper,
      WebView webView) {
    // The base constructor runs first so the root and binding component are in place before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
    this.webView = webView;
  }
}
