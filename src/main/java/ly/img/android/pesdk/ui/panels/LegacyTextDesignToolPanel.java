/*
 * Lets the user type text and pick a color for a text-design layer, then writes the result into
 * the layer list when the panel detaches. onAttached finds the views and fills the field from the
 * selected text-design layer, or from pendingText when the same layer is edited again. It also
 * preselects the matching color and turns on the global layout listener. While that listener is
 * on, onGlobalLayout moves the bottom bar, color list and content container against the rect from
 * ViewUtils.e and resizes the field's line count. onBeforeDetach animates out, hides the keyboard,
 * stores the color in UI state and applies the trimmed text unless discarding, and onDetached
 * keeps the raw text in pendingText.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.CanvasSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateTextDesign;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.utils.ViewUtils;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.VectorUtils;

/**
 * Implements both listener interfaces; it is added to and removed from the attached view's tree
 * observer only through setLayoutListenerEnabled.
 */
public class LegacyTextDesignToolPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener,
  TextView.OnEditorActionListener {

  private static final int layoutId = R.layout.b;
  private final UiConfigTextDesign uiConfig;
  private final LayerListSettings layerListSettings;

  private View bottomBar = null;
  private View contentContainer = null;
  private View panelView;
  /**
   * Color int compared against each ColorItem's n().c(); seeded in onAttached, changed by color
   * list clicks, and only written out in onBeforeDetach.
   */
  private int selectedColor = 0;

  private TextInBoundsDrawer textDrawer;
  private EditText textField;
  /**
   * Raw field text from the last onDetached; onAttached reuses it only when it is non-empty and
   * the same layer (or null for both) is edited again.
   */
  private String pendingText = "";

  private View attachedView;
  private RecyclerView colorListView;
  private DataSourceListAdapter colorAdapter;
  /**
   * The text-design layer selected at attach; null means applyText must create a new layer.
   */
  private TextDesignLayerSettings layerSettings;

  @Keep
  public LegacyTextDesignToolPanel(@NonNull StateHandler stateHandler) {
    super(stateHandler);
    uiConfig = stateHandler.o(UiConfigTextDesign.class);
    layerListSettings = stateHandler.e2(LayerListSettings.class);
  }

  private void setSelectedColor(ColorItem item) {
    selectedColor = item.n().c();
  }

  /**
   * Four outcomes: non-blank text with no layer creates and adds one, non-blank text with a layer
   * updates it and passes it to B0, blank text with a layer passes that layer to v0, and blank
   * text with no layer does nothing, e.g. "  " trims to empty.
   */
  private void applyText(String text, int color) {
    if (!text.trim().isEmpty()) {
      if (layerSettings == null) {
        StateHandler context = getStateHandler();
        UiStateTextDesign stateTextDesign = context.o(UiStateTextDesign.class);
        // The single constructor argument handed to f: the AssetConfig lookup for TextDesign keyed
        // by the UI state's H().
        Object[] meta = {
          context.o(AssetConfig.class).l0(TextDesign.class, stateTextDesign.H())
        };
        TextDesignLayerSettings layer = context.f(TextDesignLayerSettings.class, meta);
        layer.S2(text);
        layer.G2(color);
        boolean isLayerPanel = context.o(CanvasSettings.class).d0();
        // When CanvasSettings.d0() is true the new layer goes to e0; otherwise it goes to i0 and
        // saveEndState runs afterwards, so the saved end state already includes the layer.
        if (isLayerPanel) {
          layerListSettings.e0(layer);
        } else {
          layerListSettings.i0(layer);
          this.saveEndState();
        }
      } else {
        layerSettings.S2(text);
        layerSettings.G2(color);
        layerListSettings.B0(layerSettings);
      }
    } else {
      if (layerSettings != null) {
        layerListSettings.v0(layerSettings);
      }
    }
  }

  /**
   * Does nothing before onAttached sets textField; when showing, focus is requested first so
   * showSoftInput has a focused field to attach to.
   */
  private void setKeyboardShown(boolean show) {
    if (textField != null) {
      InputMethodManager imm = (InputMethodManager) PESDK.d("input_method");
      if (show) {
        textField.requestFocusFromTouch();
        imm.showSoftInput(textField, InputMethodManager.SHOW_IMPLICIT);
      } else {
        imm.hideSoftInputFromWindow(textField.getWindowToken(), 0);
      }
    }
  }

  @Override
  protected Animator createExitAnimator(View target) {
    // Fades the target out while sliding it down by its own height over 300 ms.
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
      ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
      ObjectAnimator.ofFloat(target, "translationY", 0f, target.getHeight()));
    animatorSet.addListener(new SetHardwareAnimatedViews(target));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  @Override
  protected Animator createShowAnimator(View target) {
    AnimatorSet animatorSet = new AnimatorSet();
    // Animates the inner view found in onAttached (this.panelView), sliding it up from its full
    // height while fading in.
    animatorSet.playTogether(
      ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f),
      ObjectAnimator.ofFloat(panelView, "translationY", panelView.getHeight(), 0f));
    animatorSet.addListener(new SetHardwareAnimatedViews(panelView));
    animatorSet.setDuration(300);
    // Android calls onAnimationEnd after onAnimationCancel too, so the cancel flag keeps the
    // keyboard hidden when the show animation was interrupted.
    animatorSet.addListener(new Animator.AnimatorListener() {
      boolean cancel = false;

      @Override
      public void onAnimationCancel(Animator animation) {
        cancel = true;
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        setKeyboardShown(!cancel);
      }

      @Override
      public void onAnimationStart(Animator animation) {
      }
    });

    return animatorSet;
  }

  @Override
  protected int getLayoutResource() {
    return layoutId;
  }

  @Override
  protected void onAttached(Context context, View panelView) {
    super.onAttached(context, panelView);
    attachedView = panelView;

    // The bottom bar is looked up from the root view rather than from the panel layout.
    bottomBar = panelView.getRootView().findViewById(ly.img.android.pesdk.ui.R.id.m);
    textField = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.h);
    this.panelView = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.f);
    colorListView = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.g);
    contentContainer = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.c);
    textField.setSingleLine(false);
    // Starts with five lines; onGlobalLayout later sets min and max lines from the available
    // height.
    textField.setLines(5);

    InputFilter[] fieldFilters = {
      TextInBoundsDrawer.g()
    };
    // setFilters replaces any filters from the layout, so this one filter is the only one on the
    // field.
    textField.setFilters(fieldFilters);

    String text = "";
    // The layer from the previous attach is kept so the pendingText check below can tell whether
    // the same layer is edited again.
    TextDesignLayerSettings previousLayer = layerSettings;
    layerSettings = null;
    AbsLayerSettings selected = layerListSettings.p0();
    // Editing a selected text-design layer takes its color and text; otherwise the field starts
    // empty with the color last stored in UiStateTextDesign.
    if (selected instanceof TextDesignLayerSettings) {
      layerSettings = (TextDesignLayerSettings) selected;
      selectedColor = layerSettings.l2();
      text = layerSettings.x2();
    } else {
      UiStateTextDesign stateTextDesign = getStateHandler().o(UiStateTextDesign.class);
      selectedColor = stateTextDesign.I();
    }

    // Text kept from the last detach wins over the selected layer's text when the same layer is
    // edited again.
    if (!pendingText.isEmpty() && previousLayer == layerSettings) {
      // Restore the text kept from the last detach
      text = pendingText;
    }

    textField.setText(text);
    // Places the cursor after the last character.
    textField.setSelection(textField.getText().length());
    // Prepare the global layout listener to handle the keyboard
    setLayoutListenerEnabled(true);

    // Prepare the text renderer
    textDrawer = new TextInBoundsDrawer();
    Paint textPaint = textDrawer.k();
    textPaint.setTypeface(textField.getTypeface());
    textPaint.setTextSize(textField.getTextSize());

    colorAdapter = new DataSourceListAdapter();
    colorAdapter.z0(uiConfig.m0());

    // Marks the first item whose color equals selectedColor and scrolls the list to its position;
    // when no item matches, nothing is preselected.
    for (ColorItem colorItem : uiConfig.m0()) {
      if (colorItem.n().c() == selectedColor) {
        colorAdapter.D0(colorItem);
        colorListView.v1(colorAdapter.o0(colorItem));
        break;
      }
    }

    colorListView.setAdapter(colorAdapter);
    // Clicks only change selectedColor; the layer receives the color when the panel detaches.
    colorAdapter.B0(colorItem -> setSelectedColor(colorItem));
  }

  @Override
  protected int onBeforeDetach(View panelView, boolean isDiscard) {
    super.onBeforeDetach(panelView, isDiscard);
    if (isDiscard) {
      layerListSettings.B0(null);
    }

    // this.panelView is only set in onAttached, so no animation runs if the panel never attached.
    if (this.panelView != null) {
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(
        ObjectAnimator.ofFloat(
          this.panelView,
          "translationY",
          this.panelView.getTranslationY(),
          this.panelView.getMeasuredHeight()
        )
      );
      animatorSet.addListener(new SetHardwareAnimatedViews(panelView));
      animatorSet.setDuration(300);
      animatorSet.start();
    }
    setLayoutListenerEnabled(false);
    setKeyboardShown(false);
    UiStateTextDesign uiStateText = getStateHandler().o(UiStateTextDesign.class);
    uiStateText.K(selectedColor);
    if (!isDiscard && textField != null) {
      // Trimmed before applying, so whitespace-only input counts as empty and removes an existing
      // layer.
      String finalText = textField.getText().toString().trim();
      applyText(finalText, selectedColor);
    }
    return 300;
  }

  @Override
  protected void onDetached() {

    if (textField != null) {
      // Stores the untrimmed text, which onAttached restores as is.
      pendingText = textField.getText().toString();
    } else {
      pendingText = null;
    }

    // Reset the translation of the bottom bar
    if (attachedView != null) {
      View root = attachedView.getRootView();
      View bottonBar = root != null ? root.findViewById(ly.img.android.pesdk.ui.R.id.m) : null;
      if (bottonBar != null) {
        bottonBar.setTranslationY(0f);
      }
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Any editor action passes false to menuState.R and returns true to consume the event.
    UiStateMenu menuState = getStateHandler().o(UiStateMenu.class);
    menuState.R(false);
    return true;
  }

  @Override
  public void onGlobalLayout() {
    // Runs on every layout pass while enabled, so each step below must give the same result when
    // repeated.
    if (attachedView != null) {
      Rect ds = ViewUtils.e(attachedView.getRootView());
      int[] attachedLocation = new int[2];
      attachedView.getLocationOnScreen(attachedLocation);
      if (attachedLocation[1] < ds.top) {
        attachedLocation[1] += ds.top;
      }
      if (textField != null && bottomBar != null && contentContainer != null) {
        // Container height is the rect height minus the bar height, e.g. 1200 − 150 = 1050.
        contentContainer.getLayoutParams().height = ds.height() - bottomBar.getHeight();
        contentContainer.invalidate();

        float top = ViewUtils.d(bottomBar);
        float bottom = top + bottomBar.getHeight();
        // Example: bar top 1100 and height 150 give bottom 1250; with ds.bottom 1000 the overlap
        // is 250 and the bar moves up by 250. A bar that fits gives a negative overlap, clamped to
        // 0.
        float overlap = bottom - ds.bottom;
        bottomBar.setTranslationY(-Math.max(0, overlap));

        float showTop = top + bottomBar.getTranslationY();
        float showBottom = bottom + bottomBar.getTranslationY();
        VectorUtils.b(ds, showTop, showBottom);

        float colorTop = ViewUtils.d(colorListView);
        float colorBottom = colorTop + colorListView.getHeight();
        float colorOverlap = colorBottom - ds.bottom;
        colorListView.setTranslationY(-Math.max(0, colorOverlap));

        VectorUtils.b(ds, colorTop + colorListView.getTranslationY(), colorBottom + colorListView.getTranslationY());

        float paneltop = ViewUtils.d(contentContainer);
        // Only when the bar's top lies in the upper half of the rect is the container pushed below
        // the bar's bottom, never upward.
        if (top < ds.centerY()) {
          contentContainer.setTranslationY(Math.max(0f, bottom - paneltop));
        }

        // Line count is the container height divided by textDrawer.n(), at least 1, e.g. 1050 / 70
        // = 15. It is only set on change, since changing lines requests another layout that calls
        // this listener again.
        int newTextFieldMax = Math.max(1, (int) (contentContainer.getLayoutParams().height / textDrawer.n()));
        if (newTextFieldMax != textField.getMaxLines()) {
          textField.setMinLines(newTextFieldMax);
          textField.setMaxLines(newTextFieldMax);
        }
      }
      // ds is handed back to RectRecycler and must not be used after this call.
      RectRecycler.recycle(ds);
    }
  }

  /**
   * Removing first keeps a second enable from registering the listener twice. Disabling also
   * resets the field's and bar's translations, and the whole method does nothing before attach.
   */
  public void setLayoutListenerEnabled(boolean enabled) {
    if (attachedView != null) {
      attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (enabled) {
        attachedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
      } else {
        textField.setTranslationY(0f);
        if (bottomBar != null) {
          bottomBar.setTranslationY(0f);
        }
      }
    }
  }
}
