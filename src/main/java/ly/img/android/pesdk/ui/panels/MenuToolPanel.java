/*
 * Main menu panel with two lists: tools from UiConfigMainMenu.getToolList, whose clicks select a
 * tool by identifier through UiStateMenu, and quick options from getQuickOptionsList wrapped in a
 * FilteredDataSourceList. Quick options are told apart by numeric ids 0 to 4 (undo, redo,
 * play/pause, mute, background removal). QuickListClickListener acts on those ids, and
 * updateOptionStates mirrors history, mute, playback and background-removal state into their
 * toggles. The background-removal option passes the filter only while filterActive is set through
 * activateFilter and deactivateFilter. Every use of BackgroundRemovalSettings catches
 * NoClassDefFoundError, so the panel works without that library.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ly.img.android.pesdk.backend.model.state.AudioOverlaySettings;
import ly.img.android.pesdk.backend.model.state.BackgroundRemovalSettings;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.TrimSettings;
import ly.img.android.pesdk.backend.model.state.VideoState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.kotlin_extension.HelperKtKt;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.ToggleOption;
import ly.img.android.pesdk.ui.panels.item.ToolItem;
import ly.img.android.pesdk.ui.utils.FilteredDataSourceList;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * The main menu that list all options for editing
 */
public class MenuToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<ToolItem> {
  /**
   * State objects are fetched once in the constructor and shared by the click listeners and
   * updateOptionStates.
   */
  private final UiStateMenu menuState;
  private final UiConfigMainMenu mainMenuConfig;
  private final VideoState videoState;
  private final TrimSettings trimSettings;
  private final HistoryState historyState;
  private static final int layoutId = R.layout.k;

  private RecyclerView quickListView;
  /**
   * Starts false, so the background-removal option is filtered out until activateFilter runs.
   */
  private boolean filterActive = false;
  private FilteredDataSourceList<OptionItem> filteredList;
  private DataSourceListAdapter filteredAdapter;

  @Keep
  public MenuToolPanel(@NonNull StateHandler stateHandler) {
    super(stateHandler);
    menuState = stateHandler.getStateModel(UiStateMenu.class);
    mainMenuConfig = stateHandler.findSettings(UiConfigMainMenu.class);
    videoState = stateHandler.getStateModel(VideoState.class);
    trimSettings = stateHandler.findSettings(TrimSettings.class);
    historyState = stateHandler.getStateModel(HistoryState.class);
  }

  /**
   * Every option except id 4 passes. For id 4, a ToggleOption first has its toggle set from
   * getRemoveBackground (false when the class is missing), and it then passes only while
   * filterActive is true, so each applyFilter run also refreshes that toggle.
   */
  private boolean filterOption(OptionItem data) {
    // 4: background removal option
    if (4 != data.getOptionId()) {
      return true;
    }

    if (data instanceof ToggleOption) {
      boolean active = false;

      try {
        active = getStateHandler().findSettings(BackgroundRemovalSettings.class).getRemoveBackground();
      } catch (NoClassDefFoundError ignore) {
        // Library not on the classpath
      }

      ((ToggleOption) data).setToggled(active);
    }

    return filterActive;
  }

  public void updateVisibility(UiStateMenu menuState) {
    if (quickListView != null) {
      // INVISIBLE rather than GONE keeps the list's space in the layout when another panel is
      // current.
      quickListView.setVisibility(menuState.getCurrentToolPanel() == this ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Source list behind the quick-option filter; onAttached reads it once per attach.
   */
  protected DataSourceArrayList getDataSource() {
    return mainMenuConfig.getQuickOptionsList();
  }

  @Override
  protected Class[] getHistorySettings() {
    // The returned array keeps the order in which classes are added here.
    ArrayList<Class> historySettings = new ArrayList<>();
    // Any class that runOrNull returns as null is dropped below, so the array holds only non-null
    // classes.
    historySettings.add((Class) HelperKtKt.runOrNull(() -> TransformSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> ColorAdjustmentSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> FilterSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> AudioOverlaySettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> BackgroundRemovalSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> TrimSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> LayerListSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> FocusSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> OverlaySettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> FrameSettings.class));
    historySettings.add((Class) HelperKtKt.runOrNull(() -> BrushSettings.class));
    historySettings.removeIf(Objects::isNull);
    return historySettings.toArray(new Class[0]);
  }

  @Override
  protected int getHistoryLevel() {
    // Level 0 is the level that updateOptionStates passes to canMoveForward and canMoveBackward.
    return 0;
  }

  /**
   * Executes the redo
   */
  public void redo() {
    redoLocalState();
  }

  /**
   * Execute the undo
   */
  public void undo() {
    undoLocalState();
  }

  /**
   * Acts only on a real change. It re-runs the filter with applyFilter() and refreshes the adapter with
   * notifyDataSetChanged().
   */
  protected void activateFilter() {
    if (!filterActive) {
      filterActive = true;

      if (filteredList != null) {
        filteredList.applyFilter();
        if (filteredAdapter != null) {
          filteredAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  /**
   * Same flow as activateFilter in reverse: re-running the filter drops option 4 from the
   * adapter's data.
   */
  protected void deactivateFilter() {
    if (filterActive) {
      filterActive = false;

      if (filteredList != null) {
        filteredList.applyFilter();
        if (filteredAdapter != null) {
          filteredAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  protected Animator createExitAnimator(View target) {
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
    animatorSet.playTogether(
      ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
      ObjectAnimator.ofFloat(target, "translationY", target.getHeight(), 0f));
    animatorSet.addListener(new SetHardwareAnimatedViews(target));
    // A zero duration makes the panel appear at once, while the hardware-layer listener still
    // runs.
    animatorSet.setDuration(0);
    return animatorSet;
  }


  @Override
  protected int getLayoutResource() {
    return layoutId;
  }

  @Override
  protected void onAttached(Context context, View panelView) {
    super.onAttached(context, panelView);
    UiConfigMainMenu uiStateMenu = getStateHandler().findSettings(UiConfigMainMenu.class);

    HorizontalListView toolListView = panelView.findViewById(R.id.q);
    DataSourceListAdapter listAdapter = new DataSourceListAdapter();

    // The tool list comes from getToolList(). The quick list comes from getQuickOptionsList() through filterOption.
    listAdapter.setData(uiStateMenu.getToolList());
    listAdapter.setOnItemClickListener(this);
    toolListView.setAdapter(listAdapter);

    quickListView = panelView.findViewById(R.id.s);
    // The quick list is optional in the layout; without it filteredList is never set here and
    // updateOptionStates has nothing to update.
    if (quickListView != null) {
      filteredAdapter = new DataSourceListAdapter();
      FilteredDataSourceList<OptionItem> filteredDataSourceList = new FilteredDataSourceList<>();
      filteredDataSourceList.setSource(getDataSource());

      // Called for each source item every time applyFilter runs.
      filteredDataSourceList.setFilter(item -> filterOption((OptionItem) item));

      filteredList = filteredDataSourceList;

      filteredAdapter.setData(filteredDataSourceList);
      filteredAdapter.setOnItemClickListener(new QuickListClickListener());
      quickListView.setAdapter(filteredAdapter);
    }

    // Syncs the toggles with current state as soon as the lists exist.
    updateOptionStates();
  }

  /**
   * Ids not in 0 to 4 fall through to default and are ignored.
   */
  protected class QuickListClickListener implements DataSourceListAdapter.OnItemClickListener<OptionItem> {
    @Override
    public void onItemClick(OptionItem optionItem) {
      switch (optionItem.getOptionId()) {
        case 0: // undo
          undo();
          break;
        case 1: // redo
          redo();
          break;
        case 2: // play / pause
          if (videoState.isPlaying()) {
            videoState.stopVideo();
          } else {
            videoState.startVideo();
          }
          break;
        case 3: // mute
          // Flips the current mute state.
          trimSettings.setMuted(!trimSettings.isMuted());
          break;
        case 4: // background removal
          try {
            // The history entry is only recorded after the toggle succeeds; if the class is
            // missing, both are skipped.
            getStateHandler().findSettings(BackgroundRemovalSettings.class).toggleRemoveBackground();
            historyState.addHistoryState(getHistoryLevel(), getHistorySettings());
          } catch (NoClassDefFoundError ignore) {
            // Library not on the classpath
          }
          break;
        default:
      }
    }
  }

  /**
   * Nothing is released on detach; adapters and the filtered list stay in fields until the next
   * attach replaces them.
   */
  @Override
  protected void onDetached() {

  }

  @Override
  public void onItemClick(ToolItem toolItem) {
    // A null item is ignored.
    if (toolItem != null) {
      menuState.selectToolById(toolItem.getIdentifier());
    }
  }


  /**
   * Only ToggleOption items change, and each one is invalidated in the adapter so its view
   * redraws. Example: when historyState.canMoveBackward(0) is true, option 0 shows as toggled on.
   */
  protected void updateOptionStates() {

    if (filteredList != null) {
      for (OptionItem optionItem : filteredList) {
        if (optionItem instanceof ToggleOption) {
          ToggleOption optionItem1 = (ToggleOption) optionItem;
          // Id 1 shows on when historyState.canMoveForward(0) is true, id 0 when canMoveBackward(0) is true, id 3 while
          // muted, and id 2 while playing.
          boolean state = (optionItem1.getOptionId() == 1 && historyState.canMoveForward(0)) ||
            (optionItem1.getOptionId() == 0 && historyState.canMoveBackward(0)) ||
            (optionItem1.getOptionId() == 3 && trimSettings.isMuted()) ||
            (optionItem1.getOptionId() == 2 && videoState.isPlaying());

          // No clause above matches id 4, so its state stays false unless
          // BackgroundRemovalSettings can be read.
          if (optionItem1.getOptionId() == 4) {
            try {
              state = getStateHandler().findSettings(BackgroundRemovalSettings.class).getRemoveBackground();
            } catch (NoClassDefFoundError ignore) {
              // Library not on the classpath
            }
          }

          optionItem1.setToggled(state);

          // filteredAdapter is set together with filteredList in onAttached, so it is non-null
          // whenever this loop runs.
          filteredAdapter.invalidateItem(optionItem1);
        }
      }
    }
  }
}
