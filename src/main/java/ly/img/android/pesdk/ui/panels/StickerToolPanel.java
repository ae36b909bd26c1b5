/*
 * Shows a horizontal list of sticker categories. Below it sits either a scrolling grid of the
 * chosen category's stickers or a fragment embedded for a custom category. Category data comes
 * from the sticker lists in UiConfigSticker. The panel registers for that list's change callbacks
 * in onAttached and unregisters in onDetached. A sticker click goes through
 * handleImageStickerItem, either straight to applyStickerAsset or through a metadata dialog first.
 * A chosen sticker replaces the asset of the image-sticker layer that was selected at attach time,
 * or creates a new layer when none was selected. Custom fragments are found by tag prefix, hidden
 * while switching categories and removed on detach.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ly.img.android.PESDK;
import ly.img.android.SourceType;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.CanvasSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;
import ly.img.android.pesdk.ui.adapter.DataSourceInterface;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.CustomStickerCategoryItem;
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem;
import ly.img.android.pesdk.ui.panels.item.MetadataImageStickerItem;
import ly.img.android.pesdk.ui.panels.item.PersonalStickerAddItem;
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem;
import ly.img.android.pesdk.ui.smart.MetadataProvider;
import ly.img.android.pesdk.ui.smart.StickerMetadataListener;
import ly.img.android.pesdk.ui.sticker.R;
import ly.img.android.pesdk.ui.sticker.custom.CustomStickerSelectedListener;
import ly.img.android.pesdk.ui.sticker.custom.CustomStickersFragment;
import ly.img.android.pesdk.ui.utils.IntentUtils;
import ly.img.android.pesdk.ui.widgets.DraggableExpandView;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Sticker Panel Interface
 */
public class StickerToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<AbstractIdItem>,
    DataSourceArrayList.Callback, CustomStickerSelectedListener, StickerMetadataListener {
  /**
   * Intent to start the mediapicker
   */
  public static Intent imagePickIntent = IntentUtils.a(false);
  private static final int layoutId = R.layout.d;

  // Important Settings
  private LayerListSettings layerListSettings;
  /**
   * Fetched once in the constructor from the StateHandler. UiStateSticker is a state model, the
   * rest are settings models.
   */
  private UiStateSticker uiState;
  private UiConfigSticker uiConfig;
  private AssetConfig assetConfig;

  // view
  private RecyclerView recyclerView;
  private HorizontalListView stickerList;
  private DataSourceListAdapter stickerAdapter;
  private DataSourceListAdapter categoryAdapter;
  private DraggableExpandView expandView;
  private FragmentContainerView fragmentContainer;
  /**
   * Snapshot of the selected layer, taken in onAttached. When non-null, chosen stickers replace
   * its asset instead of adding a layer.
   */
  private ImageStickerLayerSettings imageStickerSettings;
  /**
   * Set when an ImageStickerItem click starts being handled, and while true such clicks skip
   * handleImageStickerItem. It is cleared in applyStickerAsset's replace branch, when the metadata
   * dialog is destroyed, when creating that dialog throws, and in onDetached.
   */
  private boolean imagePickPending = false;

  /**
   * Default PESDK constructor
   *
   * @param stateHandler The current StateHandler of this Activity
   */
  @Keep
  public StickerToolPanel(@NonNull StateHandler stateHandler) {
    super(stateHandler);

    assetConfig = (AssetConfig) stateHandler.getSettingsModel(AssetConfig.class);
    layerListSettings = (LayerListSettings) stateHandler.getSettingsModel(LayerListSettings.class);
    uiConfig = (UiConfigSticker) stateHandler.getSettingsModel(UiConfigSticker.class);
    uiState = stateHandler.getStateModel(UiStateSticker.class);
  }

  @Override
  protected void onDetached() {
    // Resetting the flag lets the next attach accept sticker clicks again. Removing the callback
    // pairs with the addCallback in onAttached.
    imagePickPending = false;
    uiConfig.getStickerLists().removeCallback(this);
  }

  @Override
  public void onDetach() {
    // Custom fragments get onStickersReset before both tag groups are removed, so each fragment
    // sees the reset while it is still attached.
    refreshCustomStickersFragments();
    removeFragmentsWithTag("CUSTOM_STICKERS_FRAGMENT_TAG");
    removeFragmentsWithTag("CUSTOM_METADATA_FRAGMENT_TAG");
  }

  /**
   * Hides rather than removes every fragment whose tag contains the custom-stickers prefix, except
   * the given one, so a later click can show it again without recreating it. Passing null hides
   * them all. The transaction is opened lazily and committed only if at least one fragment
   * matched.
   */
  private void removeOtherCustomStickersFragments(Fragment except) {
    final FragmentManager fm = getSupportFragmentManager();
    if (fm == null) {
      return;
    }
    FragmentTransaction transaction = null;
    for (Fragment fragment : fm.getFragments()) {
      // Tags are the prefix plus a category identifier, so a substring test is used instead of
      // equality.
      if (fragment != except && fragment.getTag() != null && fragment.getTag().contains("CUSTOM_STICKERS_FRAGMENT_TAG")) {
        if (transaction == null) {
          transaction = fm.beginTransaction();
        }
        transaction.hide(fragment);
      }
    }
    if (transaction != null) {
      transaction.commit();
    }
  }

  /**
   * Removes every fragment whose tag contains the given text. commitNow applies the removal
   * synchronously, so a tag lookup made right afterwards no longer finds these fragments.
   */
  private void removeFragmentsWithTag(String tag) {
    final FragmentManager fm = getSupportFragmentManager();
    if (fm == null) {
      return;
    }
    FragmentTransaction transaction = null;
    for (Fragment fragment : fm.getFragments()) {
      if (fragment.getTag() != null && fragment.getTag().contains(tag)) {
        if (transaction == null) {
          transaction = fm.beginTransaction();
        }
        transaction.remove(fragment);
      }
    }
    if (transaction != null) {
      transaction.commitNow();
    }
  }

  @Override
  protected Class[] getHistorySettings() {
    // Only the layer list is named here for history handling, so layer additions and asset swaps
    // made by this panel fall under it.
    return new Class[]{LayerListSettings.class};
  }

  @Override
  protected int getLayoutResource() {
    return layoutId;
  }

  @Override
  protected void onAttached(final Context context, View view) {
    super.onAttached(context, view);

    // Clears custom-stickers fragments left from an earlier attach before the category click below
    // shows or creates one.
    removeFragmentsWithTag("CUSTOM_STICKERS_FRAGMENT_TAG");

    final DialogFragment metadataFragment = getMetadataFragment();
    // A metadata dialog that is still registered under its tag is pointed back at this panel as
    // its listener.
    if (metadataFragment != null) {
      ((MetadataProvider) metadataFragment).requestMetadata(this);
    }

    // This mutates the shared static intent. pickImageFromGallery launches a copy of it each time.
    imagePickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    imagePickIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});

    imageStickerSettings = getSelectedImageStickerSettings();
    recyclerView = view.findViewById(R.id.c);
    stickerList = view.findViewById(ly.img.android.pesdk.ui.R.id.q);
    expandView = view.findViewById(R.id.b);
    fragmentContainer = view.findViewById(R.id.a);

    final DataSourceArrayList stickers = uiConfig.getStickerLists();
    stickers.addCallback(this);

    // The category list and the sticker grid are each wired only if the layout provides them. Both
    // adapters report clicks to onItemClick.
    if (stickerList != null) {
      stickerAdapter = new DataSourceListAdapter();
      stickerAdapter.setData(stickers);
      stickerAdapter.setOnItemClickListener(this);
      stickerList.setAdapter(stickerAdapter);
    }

    if (recyclerView != null) {
      categoryAdapter = new DataSourceListAdapter();
      categoryAdapter.setOnItemClickListener(this);
      recyclerView.setAdapter(categoryAdapter);
    }

    // Step forward until a category item is found
    DataSourceInterface selectedItem = stickerAdapter.getEntityAt(uiState.getSelectedCategory());
    // Walks forward from the stored category index until it reaches a category item of either
    // kind, or a null entity. For example, if index 2 holds a category item the loop ends at once;
    // if it holds another item kind, the scan restarts at entity 0, then 1, and so on.
    for (int i = 0; selectedItem != null && !(selectedItem instanceof StickerCategoryItem) && !(selectedItem instanceof CustomStickerCategoryItem) && i < stickerAdapter.getItemCount();
         selectedItem = stickerAdapter.getEntityAt(i++)) {
      // nothing
    }

    // Selecting the item and dispatching its click runs onItemClick, which fills the grid or shows
    // the custom fragment, so the panel opens on the stored category.
    if (selectedItem != null) {
      stickerAdapter.setSelection(selectedItem);
      stickerAdapter.dispatchOnItemClick(selectedItem);
    }
  }

  @Override
  protected int onBeforeDetach(View view, boolean isConfigurationChange) {
    // The selected layer is cleared only on a configuration change, before the superclass decides
    // the return value.
    if (isConfigurationChange) {
      layerListSettings.setSelectedLayer(null);
    }
    return super.onBeforeDetach(view, isConfigurationChange);
  }

  /**
   * Package-private so ApplyStickerAssetAndDismissRunnable can reach it. Returns the dialog under
   * the metadata tag, or null when there is no fragment manager or no such fragment.
   */
  final DialogFragment getMetadataFragment() {
    FragmentManager fm = getSupportFragmentManager();
    if (fm == null) {
      return null;
    }

    Fragment fragment = fm.findFragmentByTag("CUSTOM_METADATA_FRAGMENT_TAG");

    return fragment != null ? (DialogFragment) fragment : null;
  }

  private CustomStickersFragment getCustomStickersFragment(String identifier) {
    FragmentManager fm = getSupportFragmentManager();
    if (fm == null) {
      return null;
    }

    // Uses the same prefix-plus-identifier tag as the add in onItemClick, so each custom category
    // maps to its own fragment.
    Fragment fragment = fm.findFragmentByTag("CUSTOM_STICKERS_FRAGMENT_TAG" + identifier);

    return fragment != null ? (CustomStickersFragment) fragment : null;
  }

  private ImageStickerLayerSettings getSelectedImageStickerSettings() {
    AbsLayerSettings layerSettings = layerListSettings.getSelectedLayer();
    // Null is returned when no layer is selected or the selected layer is not an image sticker,
    // and that null makes applyStickerAsset add a new layer.
    if (layerSettings instanceof ImageStickerLayerSettings) {
      return (ImageStickerLayerSettings) layerSettings;
    }
    return null;
  }

  @Override
  protected Animator createShowAnimator(View rootView) {
    AnimatorSet set = new AnimatorSet();
    // The list fades in and rises from its own height, while the expand view rises from half its
    // height. Both animations run together for 300 ms.
    set.playTogether(
        ObjectAnimator.ofFloat(stickerList, "alpha", 0, 1),
        ObjectAnimator.ofFloat(expandView, "alpha", 0, 1),
        ObjectAnimator.ofFloat(stickerList, "translationY", stickerList.getHeight(), 0),
        ObjectAnimator.ofFloat(expandView, "translationY", expandView.getHeight() / 2f, 0)
    );
    set.addListener(new SetHardwareAnimatedViews(stickerList, expandView));
    set.setDuration(300);
    return set;
  }

  @Override
  protected Animator createExitAnimator(final View rootView) {
    AnimatorSet set = new AnimatorSet();
    // On exit the whole root fades out and moves down by the sticker list's height.
    set.playTogether(
        ObjectAnimator.ofFloat(rootView, "alpha", 1, 0),
        ObjectAnimator.ofFloat(rootView, "translationY", 0, stickerList.getHeight())
    );
    set.addListener(new SetHardwareAnimatedViews(rootView));
    set.setDuration(300);
    return set;
  }

  @Override
  public void onItemClick(AbstractIdItem item) {
    // Branch order matters: sticker clicks are checked first and guarded by imagePickPending, then
    // the add-personal-sticker item, then the two category kinds.
    if (!imagePickPending && item instanceof ImageStickerItem) {
      imagePickPending = true;
      handleImageStickerItem((ImageStickerItem) item);
    } else if (item instanceof PersonalStickerAddItem) {
      pickImageFromGallery();
    } else if (item instanceof StickerCategoryItem) {

      // For a plain category the grid is shown, the fragment container is hidden and every custom
      // fragment is hidden by passing null.
      recyclerView.setVisibility(View.VISIBLE);
      fragmentContainer.setVisibility(View.GONE);
      removeOtherCustomStickersFragments(null);

      // The adapter position is stored in uiState. onAttached and the change callbacks compare
      // against it.
      final int category = stickerAdapter.getPosition(item);
      uiState.setSelectedCategory(category);

      // Scrolling to 0 before swapping the data makes every category open at its first sticker.
      recyclerView.scrollToPosition(0);
      categoryAdapter.setData(((StickerCategoryItem) item).p());
      if (expandView != null) {
        // Posted to the view's queue, so the expand runs after this click handling returns.
        expandView.post(this::refreshExpandViewAfterCategory);
      }
    } else if (item instanceof CustomStickerCategoryItem) {
      CustomStickersFragment fragment = getCustomStickersFragment(item.o());

      recyclerView.setVisibility(View.GONE);
      fragmentContainer.setVisibility(View.VISIBLE);

      final int category = stickerAdapter.getPosition(item);
      uiState.setSelectedCategory(category);

      FragmentManager fm = getSupportFragmentManager();
      // No fragment exists yet, so one is built by reflection from the class the item supplies,
      // which needs a public no-argument constructor. If that throws, the stack trace is printed
      // and the container stays visible without content.
      if (fragment == null) {
        @SuppressWarnings("all")
        Class clazz = ((CustomStickerCategoryItem) item).p();
        try {
          fragment = (CustomStickersFragment) clazz.newInstance();
          fragment.setStickerSelectedListener(this);
          if (fm != null) {
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved.
            fm.beginTransaction()
                .add(R.id.a, fragment, "CUSTOM_STICKERS_FRAGMENT_TAG" + item.o())
                .commitAllowingStateLoss();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (fm != null) {
        fm.beginTransaction()
            .show(fragment)
            .commitAllowingStateLoss();
      }
      // Runs after the show or add is queued, so only the current category's fragment stays
      // visible.
      removeOtherCustomStickersFragments(fragment);
      if (expandView != null) {
        expandView.post(this::refreshExpandViewAfterCustom);
      }
    }
  }

  private void handleImageStickerItem(ImageStickerItem item) {
    // The item resolves its asset from the asset config's map of image sticker assets.
    final ImageStickerAsset asset = item.getData(assetConfig.getConfigMap(ImageStickerAsset.class));

    // Metadata items open a dialog first. Every other image sticker is applied at once.
    if (item instanceof MetadataImageStickerItem) {
      @SuppressWarnings("all")
      Class stickerMetadatadialogClass = ((MetadataImageStickerItem) item).q();
      try {
        // The dialog class must be a DialogFragment with a no-argument constructor that also
        // implements MetadataProvider. The asset is stored in uiState before the dialog is shown.
        DialogFragment fragment = (DialogFragment) stickerMetadatadialogClass.newInstance();
        ((MetadataProvider) fragment).requestMetadata(this);
        uiState.setStickerAsset(asset);

        final FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
          return;
        }

        fragment.show(fm, "CUSTOM_METADATA_FRAGMENT_TAG");
        // The pending flag is released when the dialog is destroyed, however it was closed.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
          @Override
          public void onDestroy(@NonNull LifecycleOwner owner) {
            imagePickPending = false;
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
        imagePickPending = false;
      }
    } else {
      applyStickerAsset(asset);
    }
  }

  protected void pickImageFromGallery() {
    ImgLyActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    // A copy of the shared intent is launched, and the result comes back through onImagePicked.
    final Intent data = new Intent(imagePickIntent);
    try {
      activity.startActivityWithCallback(data, this::onImagePicked);
    } catch (ActivityNotFoundException anf) {
      // Shown when no activity can handle the pick intent.
      Toast.makeText(PESDK.b(), ly.img.android.R.string.f, Toast.LENGTH_LONG).show();
    }
  }

  private void refreshCustomStickersFragments() {
    final FragmentManager fm = getSupportFragmentManager();
    if (fm == null) {
      return;
    }
    for (Fragment fragment : fm.getFragments()) {
      // Every attached CustomStickersFragment is notified, whatever its tag.
      if (fragment instanceof CustomStickersFragment) {
        ((CustomStickersFragment) fragment).onStickersReset();
      }
    }
  }

  /**
   * Insert, remove, reset and update events are ignored. Only item and range changes trigger a
   * refresh.
   */
  @Override
  public void onDataReset(List target) {

  }

  @Override
  public void onItemUpdated(List target, int startPos) {

  }

  @Override
  public void onItemChanged(List target, int position) {
    // After 100 ms the selected category is re-selected and its click re-dispatched, but only if
    // the change hit it, so the grid or fragment reloads with the new content.
    stickerList.postDelayed(() -> refreshItemAt(position), 100);
  }

  @Override
  public void onRangeChanged(List target, int fromPosition, int toPosition) {
    stickerList.postDelayed(() -> refreshItemsInRange(fromPosition, toPosition), 100);
  }

  private void refreshItemAt(int position) {
    if (uiState.getSelectedCategory() == position) {
      stickerAdapter.setSelectionAt(position);
      stickerAdapter.dispatchOnItemClickAt(position);
    }
  }

  private void refreshItemsInRange(int fromPosition, int toPosition) {
    // The range is half-open. For example, with from 2 and to 5, a selected category of 4 is
    // refreshed but 5 is not.
    if (uiState.getSelectedCategory() >= fromPosition && uiState.getSelectedCategory() < toPosition) {
      stickerAdapter.setSelectionAt(uiState.getSelectedCategory());
      stickerAdapter.dispatchOnItemClickAt(uiState.getSelectedCategory());
    }
  }

  @Override
  public void onRangeRemoved(List target, int startPos, int removeCount) {

  }

  @Override
  public void onRangeInserted(List target, int fromPosition, int toPosition) {

  }

  @Override
  public void onItemInserted(List target, int startPos) {

  }

  @Override
  public void onItemRemoved(List target, int startPos) {

  }

  private void onImagePicked(int resultCode, Intent data) {
    // Results other than RESULT_OK, such as a cancelled pick, are ignored without feedback.
    if (resultCode == Activity.RESULT_OK) {
      if (SourceType.c(data.getData()) == SourceType.IMAGE) {

        // A picked image is registered as an asset, added to the personal sticker list and then
        // applied on the main thread.
        final ImageStickerAsset asset = ImageStickerAsset.c(data.getData());

        final StateHandler stateHandler = getStateHandler();
        ((AssetConfig) stateHandler.getSettingsModel(AssetConfig.class)).addAssets(asset);

        ((UiConfigSticker) stateHandler.getSettingsModel(UiConfigSticker.class))
            .addPersonalSticker(ImageStickerItem.p(asset));

        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
          @Override
          public void run() {
            applyStickerAsset(asset);
          }
        });

      } else {
        // Shown when the picked URI is not recognised as an image source.
        Toast.makeText(PESDK.b(), ly.img.android.R.string.h, Toast.LENGTH_LONG).show();
      }
    }
  }

  public void addImageStickerLayer(ImageStickerAsset asset) {

    final StateHandler stateHandler = getStateHandler();
    // The StateHandler builds the layer for the asset. CanvasSettings then decides whether the new
    // layer is also selected or the tool is left right after adding it.
    SpriteLayerSettings layer = (SpriteLayerSettings) stateHandler.newLayerSettings(ImageStickerLayerSettings.class, asset);
    CanvasSettings canvasSettings = stateHandler.getOrCreateState(CanvasSettings.class);

    if (canvasSettings.shouldSelectNewLayers()) {
      layerListSettings.addAndSelectLayer(layer);
    } else {
      layerListSettings.addLayer(layer);
      final UiStateMenu uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
      uiStateMenu.leaveTool(false);
    }
  }

  public void applyStickerAsset(ImageStickerAsset asset) {
    // With no image-sticker layer captured at attach time a layer is added; otherwise the captured
    // layer's asset is swapped.
    if (imageStickerSettings == null) {
      addImageStickerLayer(asset);
    } else {
      imageStickerSettings.setStickerAsset(asset);
      // Assets whose option mode is NO_OPTIONS get both the solid and the colorize colour of the
      // layer set to transparent.
      if (ImageStickerAsset.OPTION_MODE.NO_OPTIONS.equals(asset.d())) {
        imageStickerSettings.setSolidColor(Color.TRANSPARENT);
        imageStickerSettings.setColorizeColor(Color.TRANSPARENT);
      }
      // Only the replace branch resets the pending flag here.
      imagePickPending = false;
    }
    if (expandView != null) {
      // The expand view collapses after either branch, whenever it exists.
      expandView.collapse();
    }
  }

  /**
   * Both expand helpers are posted from onItemClick, one for plain categories and one for custom
   * categories.
   */
  private void refreshExpandViewAfterCategory() {
    expandView.expand();
  }

  private void refreshExpandViewAfterCustom() {
    expandView.expand();
  }

  /**
   * Its asset and panel fields must be set before it runs. It then applies the asset through the
   * panel.
   */
  static class ApplyStickerAssetRunnable extends ThreadUtils.MainThreadRunnable {
    ImageStickerAsset asset;
    StickerToolPanel panel;

    @Override
    public void run() {
      panel.applyStickerAsset(asset);
    }
  }

  static class ApplyStickerAssetAndDismissRunnable extends ThreadUtils.MainThreadRunnable {
    ImageStickerAsset asset;
    StickerToolPanel panel;

    @Override
    public void run() {
      // The asset is applied first; afterwards, the metadata dialog is dismissed if it is still
      // registered under its tag.
      panel.applyStickerAsset(asset);
      // The lookup returns null once the dialog is no longer registered, and then nothing is
      // dismissed.
      DialogFragment metadataFragment = panel.getMetadataFragment();
      if (metadataFragment != null) {
        metadataFragment.dismiss();
      }
    }
  }
}
