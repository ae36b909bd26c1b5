/*
 * Holds the ordered stack of layer settings, plus the background color and the selected and active
 * layers, and posts change events when any of them change. A read/write lock guards the list.
 * Mutators change the list and attach the settings holder under the write lock, then release it
 * before calling updateLayer or resetLayer and posting events. Readers such as parceling, equality
 * and applyShowState take the read lock. On attach with a state handler, a fixed set of states is
 * placed at the front of the list, and two more are appended unless already present. Parceling
 * skips temporary layers and writes single-instance layers as AbsStaticLayerReferance
 * placeholders, which onAttach or initLayer later swap back for the live settings.
 */
package ly.img.android.pesdk.backend.model.state;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ly.img.android.IMGLY;
import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.pesdk.annotations.ImglyEvents;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.LayerList;
import ly.img.android.pesdk.backend.model.state.manager.RevertibleField;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;

public class LayerListSettings extends ImglySettings {
  /**
   * createFromParcel delegates to the parcel constructor, which restores only the list and
   * background color; selection, active layer and preview are not parceled.
   */
  public static final Parcelable.Creator<LayerListSettings> CREATOR = new Parcelable.Creator<LayerListSettings>() {
    @Override
    public LayerListSettings createFromParcel(Parcel in) {
      return new LayerListSettings(in);
    }

    @Override
    public LayerListSettings[] newArray(int size) {
      return new LayerListSettings[size];
    }
  };
  /**
   * Order is stacking order: bringLayerToFront moves a layer to the last index, so the end of the
   * list is the front.
   */
  @RevertibleField(strategy = RevertStrategy.SETTINGS_LIST_REVERT)
  private LayerList layerSettingsList = null;

  /**
   * Red, green, blue and alpha as floats in 0..1, in that order; null until setBackgroundColor or
   * applyThemeBackgroundColor runs.
   */
  private float[] backgroundColorComponents = null;
  /**
   * True only after an explicit setBackgroundColor; while false, onAttach and
   * applyThemeBackgroundColor may replace the color with the theme color.
   */
  private boolean backgroundColorSet;


  /**
   * Guards structural access to layerSettingsList; the read side is also exposed through lockRead
   * and unlockRead.
   */
  private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  private Lock readLock = lock.readLock();
  private Lock writeLock = lock.writeLock();

  /**
   * When non-null it takes precedence over selectedLayer in getActiveOrSelectedLayer.
   */
  private AbsUILayerState activeLayer;
  private AbsLayerSettings selectedLayer;
  private Bitmap previewBitmap;

  private volatile boolean initialized;
  private volatile boolean ready;

  public LayerListSettings() {
    backgroundColorSet = false;
    previewBitmap = null;
    initialized = false;
    ready = false;
  }

  /**
   * Restore LayerListSettings from parcel
   *
   * @param in The holding parcel
   */
  protected LayerListSettings(Parcel in) {
    // Reads must follow the order used in writeToParcel: the list, then the float array, then the
    // flag byte.
    super(in);

    layerSettingsList = new LayerList(this);
    // Entries may be AbsStaticLayerReferance placeholders, which stay in the list until onAttach
    // or initLayer resolves them.
    in.readList(layerSettingsList, AbsLayerSettings.class.getClassLoader());

    backgroundColorComponents = in.createFloatArray();
    backgroundColorSet = in.readByte() == 1;
  }

  /**
   * Resolves a placeholder at the given index into the real settings and attaches the holder under
   * the write lock; updateLayer runs only after the lock is released.
   */
  private void initLayer(int index) {
    writeLock.lock();

    AbsLayerSettings layerSetting;
    try {
      SettingsHolderInterface settingsHolder = getSettingsHolder();
      layerSetting = layerSettingsList.get(index);
      if (layerSetting instanceof AbsStaticLayerReferance) {
        layerSetting = ((AbsStaticLayerReferance) layerSetting).findSettings(settingsHolder);
        layerSettingsList.set(index, layerSetting);
      }
      layerSetting.attachHolder(settingsHolder);
    } finally {
      writeLock.unlock();
    }

    layerSetting.updateLayer();
  }


  @Override
  public boolean isValid() {
    // Valid as soon as any one layer is valid; an empty list gives false.
    for (AbsLayerSettings layerSetting : layerSettingsList) {
      if (layerSetting.isValid()) {
        return true;
      }
    }
    return false;
  }

  /**
   * This apply the actual display size of the viewer for correct preview rendering.
   *
   * @param editorShowState The editor ShowState which holds the current rendering size.
   */
  void applyShowState(EditorShowState editorShowState) {
    readLock.lock();
    try {
      // One rect is obtained and passed to every layer's fillBounds, while the stage size is read
      // again for each layer.
      Rect rect = editorShowState.getImageRect().obtainRect();
      for (AbsLayerSettings layerSetting : layerSettingsList) {
        Rect stageRect = editorShowState.getStageRect();
        LayerI layer = layerSetting.getLayer();
        layer.onSizeChanged(stageRect.width(), stageRect.height());
        layer.fillBounds(rect);
      }
    } finally {
      readLock.unlock();
    }
  }

  @Override
  protected void onAttach() {
    super.onAttach();
    SettingsHolderInterface settingsHolder = getSettingsHolder();

    // Null when the object was created with the no-argument constructor rather than restored from
    // a parcel.
    if (layerSettingsList == null) {
      layerSettingsList = new LayerList(this);
    }
    // With a state handler the full setup below runs; without one, each existing entry is only
    // resolved and attached through initLayer.
    StateHandler stateHandlerToInit = getHandler();
    if (stateHandlerToInit != null) {
      // These four states are inserted at the front in this order, skipping any that are null, and
      // max counts how many went in. Example: if the focus state is null, the other three take
      // indices 0, 1 and 2, and max is 3.
      AbsLayerSettings[] fakeLayerList = new AbsLayerSettings[]{
          (AbsLayerSettings) stateHandlerToInit
              .getStateByClassName("ly.img.android.pesdk.backend.model.state.ColorPipetteState", AbsLayerSettings.class),
          (AbsLayerSettings) stateHandlerToInit
              .getStateByClassName("ly.img.android.pesdk.backend.model.state.FocusSettings", AbsLayerSettings.class),
          (AbsLayerSettings) stateHandlerToInit
              .getStateByClassName("ly.img.android.pesdk.backend.model.state.OverlaySettings", AbsLayerSettings.class),
          (AbsLayerSettings) stateHandlerToInit
              .getStateByClassName("ly.img.android.pesdk.backend.model.state.TransformSettings", AbsLayerSettings.class)};
      // These two are appended at the end only if the scan below does not find the same object
      // already in the list; the parallel boolean array records which were found.
      AbsLayerSettings[] fakeLayerSetListListReverse = new AbsLayerSettings[]{
          (AbsLayerSettings) stateHandlerToInit
              .getStateByClassName("ly.img.android.pesdk.backend.model.state.FrameSettings", AbsLayerSettings.class),
          (AbsLayerSettings) stateHandlerToInit
              .getStateByClassName("ly.img.android.pesdk.backend.model.state.BrushSettings", AbsLayerSettings.class)};
      boolean[] fakeLayerSetListListReverseActive = new boolean[]{false, false};
      int max = 0;
      for (int i = 0; i < fakeLayerList.length; i++) {
        if (fakeLayerList[i] == null) {
          continue;
        }
        insertLayer(max, fakeLayerList[i]);
        max++;
      }
      List<AbsLayerSettings> stickerList = getLayerSettingsList();

      // The scan starts at max so the entries just inserted are not treated as duplicates of
      // themselves.
      for (int i = max; i < stickerList.size(); i++) {
        AbsLayerSettings layerSetting = stickerList.get(i);

        if (layerSetting instanceof AbsStaticLayerReferance) {
          layerSetting = ((AbsStaticLayerReferance) layerSetting).findSettings(stateHandlerToInit);
          stickerList.set(i, layerSetting);
        }
        layerSetting.attachHolder(settingsHolder);

        for (int aFakeLayerSetListListReverseActive = 0; aFakeLayerSetListListReverseActive < fakeLayerSetListListReverseActive.length; aFakeLayerSetListListReverseActive++) {
          if (fakeLayerSetListListReverse[aFakeLayerSetListListReverseActive] == layerSetting) {
            fakeLayerSetListListReverseActive[aFakeLayerSetListListReverseActive] = true;
            break;
          }
        }

        // An entry that is the same object as one of the front states is a second copy from a
        // restored list. It is removed and i is stepped back so the entry that shifts into its
        // slot is not skipped.
        for (AbsLayerSettings absLayerSettings : fakeLayerList) {
          if (absLayerSettings != layerSetting) {
            continue;
          }
          stickerList.remove(i);
          i--;
          break;
        }
      }

      // Goes through addLayer, which for a single-instance setting first removes any other entry
      // of exactly the same class.
      for (int i = 0; i < fakeLayerSetListListReverseActive.length; i++) {
        if (!fakeLayerSetListListReverseActive[i] && fakeLayerSetListListReverse[i] != null) {
          addLayer(fakeLayerSetListListReverse[i]);
        }
      }
      // The theme color is used unless a color was explicitly set and survived parceling.
      if (backgroundColorComponents == null || !backgroundColorSet) {
        applyThemeBackgroundColor();
      }


      saveToHistory();
    } else {
      for (int i = 0; i < layerSettingsList.size(); i++) {
        initLayer(i);
      }
    }
  }


  /**
   * Lock the settings list for reading
   */
  public void lockRead() {
    // Must be paired with unlockRead on the same thread; it lets callers iterate the list from
    // getLayerSettingsList without a writer changing it.
    readLock.lock();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Selection is applied after the ADD_LAYER and LAYER_LIST events have been posted.
   */
  public LayerListSettings addAndSelectLayer(AbsLayerSettings layerSettings) {
    addLayer(layerSettings);
    setSelectedLayer(layerSettings);
    return this;
  }

  /**
   * This call ensures the given layer will be added, and it will replace a other layer when it isn't allowed to add more
   * than one AbsLayerSettings per instance.
   *
   * @param layerSettings The Layer Settings to add.
   * @return The current LayerListSettings.
   */
  public LayerListSettings addLayer(AbsLayerSettings layerSettings) {
    if (layerSettings != null) {
      writeLock.lock();

      // For single-instance settings, the first entry whose class is exactly the same is dropped;
      // subclasses do not match because getClass is compared. Otherwise the same object is removed
      // if present, so re-adding it moves it to the front.
      if (layerSettings.isSingleInstance()) {
        Class<? extends AbsLayerSettings> aClass = layerSettings.getClass();

        AbsLayerSettings old = null;
        int size = layerSettingsList.size();

        for (int i = 0; i < size; i++) {
          AbsLayerSettings tmp = layerSettingsList.get(i);
          if (tmp.getClass() == aClass) {
            old = tmp;
            break;
          }
        }

        if (old != null) {
          layerSettingsList.remove(old);
        }
      } else {
        layerSettingsList.remove(layerSettings);
      }

      layerSettingsList.add(layerSettings);

      // A settings object that is already attached keeps its holder.
      if (layerSettings.isDetached()) {
        layerSettings.attachHolder(getSettingsHolder());
      }

      // updateLayer and the events run outside the write lock.
      writeLock.unlock();
      layerSettings.updateLayer();
      notifyChanged("LayerListSettings.ADD_LAYER");
      notifyChanged("LayerListSettings.LAYER_LIST");
    }
    return this;
  }


  /**
   * Unlike addLayer, performs no duplicate or single-instance check and always attaches the
   * holder.
   */
  public LayerListSettings insertLayer(int index, AbsLayerSettings layerSettings) {
    writeLock.lock();
    layerSettingsList.add(index, layerSettings);
    layerSettings.attachHolder(getSettingsHolder());
    writeLock.unlock();
    layerSettings.updateLayer();
    notifyChanged("LayerListSettings.ADD_LAYER");
    notifyChanged("LayerListSettings.LAYER_LIST");
    return this;
  }

  public LayerListSettings removeLayer(AbsLayerSettings layerSettings) {
    // REMOVE_LAYER is posted while the layer is still in the list; LAYER_LIST follows after the
    // removal.
    notifyChanged("LayerListSettings.REMOVE_LAYER");

    // Clears the selection first so a removed layer is never left selected.
    if (selectedLayer == layerSettings) {
      setSelectedLayer(null);
    }

    writeLock.lock();
    layerSettingsList.remove(layerSettings);
    writeLock.unlock();

    layerSettings.resetLayer();
    notifyChanged("LayerListSettings.LAYER_LIST");
    return this;
  }

  public LayerListSettings bringLayerToFront(AbsLayerSettings layerSettings) {
    if (layerSettings != null) {
      notifyChanged("LayerListSettings.BRING_TO_FRONT");
      boolean needsNotify = false;

      writeLock.lock();
      try {
        // Nothing moves when the layer is absent (index -1) or already last, and then LAYER_LIST
        // is not posted. Example: with [A, B, C], bringing A forward gives [B, C, A].
        int index = layerSettingsList.lastIndexOf(layerSettings);
        if (index >= 0 && index != layerSettingsList.lastIndex()) {
          layerSettingsList.remove(layerSettings);
          layerSettingsList.add(layerSettings);
          needsNotify = true;
        }
      } finally {
        writeLock.unlock();
      }

      if (needsNotify) {
        notifyChanged("LayerListSettings.LAYER_LIST");
      }
    }
    return this;
  }

  /**
   * If settings is the active layer, it is cleared and the selection is reapplied;
   * setSelectedLayer with the unchanged value takes its reselect branch and restores the canvas
   * mode. If settings is only the selected layer, the selection is cleared. Returns false when it
   * is neither.
   */
  public boolean deselectLayer(AbsLayerSettings settings) {
    if (activeLayer == settings) {
      activeLayer = null;
      notifyChanged("LayerListSettings.ACTIVE_LAYER");
      setSelectedLayer(selectedLayer);
    } else if (selectedLayer == settings) {
      setSelectedLayer(null);
    } else {
      return false;
    }

    return true;
  }

  public AbsLayerSettings getActiveOrSelectedLayer() {
    return activeLayer == null ? selectedLayer : activeLayer;
  }

  public int getBackgroundColor() {
    // Expects the components to be set. Each float is scaled by 255 and rounded, so 0.5 becomes
    // 128.
    return Color.argb(Math.round(backgroundColorComponents[3] * 255), Math.round(backgroundColorComponents[0] * 255), Math.round(backgroundColorComponents[1] * 255), Math.round(backgroundColorComponents[2] * 255));
  }

  public float[] getBackgroundColorComponents() {
    // Returns the stored array itself, so writing into it changes the color without posting an
    // event.
    return backgroundColorComponents;
  }

  public List<AbsLayerSettings> getLayerSettingsList() {
    // Returns the live list rather than a copy; iterate it between lockRead and unlockRead.
    return layerSettingsList;
  }

  public AbsLayerSettings getSelectedLayer() {
    return selectedLayer;
  }

  public void applyThemeBackgroundColor() {
    // An explicitly set color is never overridden by the theme.
    if (backgroundColorSet) {
      return;
    }

    UiConfigTheme theme = getStateModel(UiConfigTheme.class);
    int themeId = theme.getThemeResId();
    // Reads layerListBackgroundColor from the configured theme and falls back to the default color
    // resource when the attribute is missing.
    TypedArray typedArray = PESDK.b().obtainStyledAttributes(themeId, new int[]{R.attr.layerListBackgroundColor});
    int defaultColor = IMGLY.c().getColor(R.color.layer_list_background_default);
    int color = typedArray.getColor(0, defaultColor);
    typedArray.recycle();
    setBackgroundColor(color);
    // A color taken from the theme does not count as explicitly set.
    backgroundColorSet = false;
  }

  /**
   * On a change, the old layer gets applySelection(false, false) and the new one gets
   * applySelection(true, false). Clearing resets the canvas mode to the default. Selecting the
   * same non-null layer again sets the canvas mode to its selection id, or the default when that
   * is null, and posts RESELECTED_LAYER. Null to null does nothing.
   */
  public LayerListSettings setSelectedLayer(AbsLayerSettings layerSettings) {
    AbsLayerSettings old = selectedLayer;

    if (old != layerSettings) {
      if (old != null) {
        old.applySelection(false, false);
      }

      selectedLayer = layerSettings;

      if (layerSettings != null) {
        layerSettings.applySelection(true, false);
      } else {
        getStateModel(EditorShowState.class)
            .setCanvasMode(EditorShowState.defaultCanvasMode);
      }

      notifyChanged("LayerListSettings.SELECTED_LAYER");
    } else if (old != null) {
      Integer integer = old.getSelectionId();
      getStateModel(EditorShowState.class)
          .setCanvasMode(integer == null ? EditorShowState.defaultCanvasMode : integer);
      notifyChanged("LayerListSettings.RESELECTED_LAYER");
    }

    return this;
  }

  /**
   * Follows the same pattern as setSelectedLayer but has no reselect branch, so setting the same
   * layer again posts nothing.
   */
  public LayerListSettings setActiveLayer(AbsUILayerState layerSettings) {
    AbsUILayerState oldActiveLayer = activeLayer;

    if (oldActiveLayer != layerSettings) {
      if (oldActiveLayer != null) {
        oldActiveLayer.applySelection(false, false);
      }

      activeLayer = layerSettings;

      if (layerSettings != null) {
        layerSettings.applySelection(true, false);
      } else {
        getStateModel(EditorShowState.class)
            .setCanvasMode(EditorShowState.defaultCanvasMode);
      }
      notifyChanged("LayerListSettings.ACTIVE_LAYER");
    }

    return this;
  }

  public LayerListSettings setBackgroundColor(int color) {
    // A fresh array is made each call, so arrays handed out earlier keep the old values. Example:
    // 0xFF808080 gives about 0.502 for each channel and 1.0 for alpha.
    backgroundColorComponents = new float[4];
    backgroundColorComponents[0] = Color.red(color) / 255f;
    backgroundColorComponents[1] = Color.green(color) / 255f;
    backgroundColorComponents[2] = Color.blue(color) / 255f;
    backgroundColorComponents[3] = Color.alpha(color) / 255f;
    backgroundColorSet = true;
    notifyChanged("LayerListSettings.BACKGROUND_COLOR");
    return this;
  }

  /**
   * Compares by identity; an empty list has a negative last index and gives false.
   */
  public Boolean isLastLayer(AbsLayerSettings layerSettings) {
    readLock.lock();
    try {
      int lastIndex = layerSettingsList.lastIndex();
      return lastIndex >= 0 && layerSettingsList.get(lastIndex) == layerSettings;
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }

    LayerListSettings that = (LayerListSettings) obj;
    try {
      readLock.lock();
      return layerSettingsList.equals(that.layerSettingsList);
    } finally {
      readLock.unlock();
    }
  }

  @Override
  public int hashCode() {
    // Combines the superclass hash with the list hash in the usual multiply-by-31 form.
    return 31 * super.hashCode() +
        layerSettingsList.hashCode();
  }

  public void unlockRead() {
    readLock.unlock();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    readLock.lock();
    try {
      // Builds a filtered copy that drops temporary layers and wraps single-instance layers as
      // references. Example: [transform, sticker, temporary] is written as [reference to
      // transform, sticker].
      List<AbsLayerSettings> list = new ArrayList<>(layerSettingsList.size());
      for (int i = 0; i < layerSettingsList.size(); i++) {
        AbsLayerSettings layerSettings = layerSettingsList.get(i);
        if (!layerSettings.isTemporary()) {
          if (layerSettings.isSingleInstance()) {
            list.add(new AbsStaticLayerReferance(layerSettings));
          } else {
            list.add(layerSettings);
          }
        }
      }
      dest.writeList(list);

      // Written after the list so the parcel constructor can read it in the same order.
      dest.writeFloatArray(backgroundColorComponents);
      dest.writeByte((byte) (backgroundColorSet ? 1 : 0));
    } finally {
      readLock.unlock();
    }
  }

  @ImglyEvents
  public static final class Event {
  }
}
