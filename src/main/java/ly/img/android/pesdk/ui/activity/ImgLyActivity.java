package ly.img.android.pesdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.IMGLYProduct;
import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.views.EditorPreview;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Base activity providing theming, state handling and some global functionality.
 */

@SuppressWarnings({"UnusedParameters", "WeakerAccess", "NullableProblems"})
public class ImgLyActivity extends AppCompatActivity implements ImgLyContext {

    // The cache size is in megabytes and is multiplied to bytes as an int. For example, 12 gives
    // 12 * 1024 * 1024 = 12,582,912 bytes. Values of 2048 or more overflow.
    public static int httpCacheSizeMb = 12;
    // This is the Bundle key for the SettingsList saved when the activity is not changing
    // configuration.
    private static String settingsListKey = "settingsList";
    // Maps request codes to pending callbacks. Each entry is removed when its result arrives.
    private final HashMap<Integer, OnActivityResult> activityResultCallbacks = new HashMap<Integer, OnActivityResult>();
    // The next request code, starting at 0. It is only read and incremented inside a main-thread
    // runnable.
    private int requestCodeCounter = 0;
    private LayoutInflater layoutInflater;
    private AsyncLayoutInflater asyncInflater;
    private ImgLyContextThemeWrapper themeWrapper;

    private ImgLyIntent imgLyIntent = null;
    private StateHandler stateHandler = null;
    protected String intentSource = null;
    protected String intentOutput = null;

    // A fair lock that makes sure only one caller creates and assigns stateHandler.
    private Lock lock = new ReentrantLock(true);

    /**
     * Creates a {@link LayoutInflater inflater} that uses a given theme.
     * If the given {@code context} is an {@code ImgLyContext} its themed inflater will be used.
     * Otherwise a new inflater using the supplied {@code theme} will be created.
     *
     * @param context the context to create a themed inflater for.
     * @param theme   the theme to use.
     * @return the themed inflater.
     */
    public static LayoutInflater createThemedInflater(Context context, int theme) {
        if (context instanceof ImgLyContext) {
            return ((ImgLyContext) context).getThemedInflater(theme);
        } else {
            return LayoutInflater.from(new ContextThemeWrapper(context, theme));
        }
    }

    /**
     * Get the inflater instance for this context.
     * This is a convenience method that will return the LayoutInflater instance depending on the context type.
     * If the given {@code context} is not an {@code ImgLyContext} then this will return
     * {@code LayoutInflater.from(context)}.
     *
     * @param context the context to get the inflater for.
     * @return the LayoutInflater instance.
     */
    public static LayoutInflater getInflaterFor(Context context) {
        if (context instanceof ImgLyContext) {
            return ((ImgLyContext) context).getInflater();
        } else {
            return LayoutInflater.from(context);
        }
    }

    /**
     * Get the {@link ImgLyContextThemeWrapper} instance from the given context.
     *
     * @param context the context for which to get the theme wrapper for.
     * @throws IllegalArgumentException if the context is not an {@code ImgLyContext}.
     * @return the ImgLyContextThemeWrapper instance.
     */
    public static ImgLyContextThemeWrapper getThemeWrapperFor(Context context) {
        if (context instanceof ImgLyContext) {
            // Theme 0 returns the activity's own wrapper rather than a new one.
            return ((ImgLyContext) context).getThemeWrapper(0);
        }

        throw new IllegalArgumentException("Context needs to be an ImgLyContext");
    }

    /**
     * Recursively searches the given {@link ViewGroup} for an {@link EditorPreview}.
     *
     * @param group the given {@link ViewGroup} in which the {@link EditorPreview} should be searched.
     * @return the first found {@link EditorPreview} or {@code null}.
     */
    public EditorPreview findEditorPreview(ViewGroup group) {
        // Searches depth-first in child order and returns the first match. It returns null if no
        // EditorPreview is found or the group is empty.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);

            if (view instanceof EditorPreview) {
                return (EditorPreview) view;
            } else if (view instanceof ViewGroup) {
                EditorPreview editorPreview = findEditorPreview((ViewGroup) view);
                if (editorPreview != null) {
                    return editorPreview;
                }
            }
        }

        return null;
    }

    public void startActivityWithCallback(final Intent intent, final OnActivityResult callback) {
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // The code is taken and registered on the main thread before the activity is
                // started, so the result can always find its callback.
                int requestCode = requestCodeCounter++;
                activityResultCallbacks.put(requestCode, callback);
                startActivityForResult(intent, requestCode);
            }
        });
    }

    public EditorPreview getEditorPreview() {
        // Only a found preview is cached. A null result makes the tree search run again on the
        // next call.
        if (editorPreview == null) {
            editorPreview = findEditorPreview((ViewGroup) getWindow().getDecorView().getRootView());
        }
        return editorPreview;
    }

    private EditorPreview editorPreview;

    public ImgLyIntent getImgLyIntent() {
        if (imgLyIntent != null) {
            return imgLyIntent;
        }
        // The intent is parsed once and then reused. onDestroy clears it when finishing.
        imgLyIntent = ImgLyIntent.fromIntent(super.getIntent());
        return imgLyIntent;
    }

    @Override
    public LayoutInflater getInflater() {
        return layoutInflater;
    }

    @Override
    public AssetConfig getAssetConfig() {
        return getStateHandler().getStateModel(AssetConfig.class);
    }

    @Override
    public StateHandler getStateHandler() {
        if (stateHandler == null) {
            // Called without a Bundle, so a handler created here comes from a retained instance or
            // from the intent.
            initStateHandler(null);
        }
        return stateHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the entry makes each callback fire at most once. Request codes that were not
        // registered here are ignored.
        final OnActivityResult callback = activityResultCallbacks.remove(requestCode);
        if (callback != null) {
            // The callback runs on a worker task, not on the main thread.
            ThreadUtils.getWorker().addTask(new ThreadUtils.SequencedThreadRunnable("onActivityResult") {
                @Override
                public void run() {
                    callback.onResult(resultCode, data);
                }
            });
        }
    }

    // The source is chosen in this order: a handler retained across a configuration change, then a
    // SettingsList saved in the Bundle, then the intent's settings. Returns true only for the call
    // that created stateHandler.
    public boolean initStateHandler(Bundle savedInstanceState) {
        boolean isFirst = false;

        lock.lock();
        if (stateHandler == null) {
            isFirst = true;
            StateHandler handler = (StateHandler) this.getLastCustomNonConfigurationInstance();
            if (handler == null) {
                SettingsList settingsList = null;
                if (savedInstanceState != null) {
                    settingsList = savedInstanceState.getParcelable(settingsListKey);
                }
                if (settingsList != null) {
                    handler = new StateHandler(this, settingsList);
                }

                if (handler == null) {
                    settingsList = getImgLyIntent().getSettingsList();
                    IMGLYProduct productId = getProduct();
                    // getProduct returns null unless a subclass overrides it, in which case the
                    // constructor without a product is used.
                    if (productId == null) {
                        handler = new StateHandler(this, settingsList);
                    } else {
                        handler = new StateHandler(this, productId, settingsList);
                    }
                }
                settingsList.release();
            }

            // Reattaches the activity. The context was cleared in
            // onRetainCustomNonConfigurationInstance before the handler was retained.
            handler.setContext(this);
            stateHandler = handler;
        }
        lock.unlock();
        return isFirst;
    }

    protected void installHttpCache() {
        File httpCacheDir;
        try {
            httpCacheDir = PESDK.b().getExternalCacheDir();
            // Falls back to the internal cache directory when external storage gives no directory
            // or it does not exist.
            if (httpCacheDir == null || !httpCacheDir.exists()) {
                httpCacheDir = PESDK.b().getCacheDir();
            }
            HttpResponseCache.install(new File(httpCacheDir, "http"),
                    httpCacheSizeMb * 1024 * 1024);
        } catch (IOException e) {
            // The activity continues without an HTTP cache if installation fails.
            e.printStackTrace();
        }
    }

    // Subclasses return their product so that the StateHandler is created with it.
    protected IMGLYProduct getProduct() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        installHttpCache();

        layoutInflater = LayoutInflater.from(this);
        asyncInflater = new AsyncLayoutInflater(this);
        themeWrapper = new ImgLyContextThemeWrapper(this, 0);

        intentSource = getImgLyIntent().getSource();
        intentOutput = getImgLyIntent().getOutput();

        // The GL render is acquired only on a fresh start. When a handler was retained, the
        // activity was not finishing, so onDestroy did not release it.
        if (this.getLastCustomNonConfigurationInstance() == null) {
            ThreadUtils.acquireGlRender();
        }
    }

    protected void flushHttpCache() {
        HttpResponseCache installed = HttpResponseCache.getInstalled();
        if (installed != null) {
            installed.flush();
        }
    }

    @Override
    protected void onDestroy() {
        // ImageSource gets a wrapper built on the application context, so it does not point at
        // this activity after it is destroyed.
        int themeId = stateHandler.getStateModel(UiConfigTheme.class).getThemeResId();
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(PESDK.b(), themeId);
        ImageSource.setContextThemeWrapper(contextWrapper);
        // Teardown runs only when finishing. On a configuration change the StateHandler survives
        // through the retained instance.
        if (isFinishing()) {
            EditorPreview preview = getEditorPreview();
            if (preview != null) {
                preview.refreshPreview();
            }

            flushHttpCache();
            ThreadUtils.saveReleaseGlRender();

            activityResultCallbacks.clear();
            imgLyIntent = null;

            stateHandler = null;
            themeWrapper = null;
            layoutInflater = null;
            asyncInflater = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EditorPreview preview = getEditorPreview();
        if (preview != null) {
            preview.pausePreview();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EditorPreview preview = getEditorPreview();
        if (preview != null) {
            preview.resumePreview();
        }
    }

    /**
     * Detaches the current context from the {@link StateHandler} and keeps it across configuration changes.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // The old activity's context is dropped so the retained handler does not hold onto it.
        // initStateHandler sets the new context.
        stateHandler.clearContext();
        return stateHandler;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // During a configuration change the handler is retained instead, so no SettingsList is
        // written to the Bundle.
        if (!isChangingConfigurations()) {
            outState.putParcelable(settingsListKey, getStateHandler().toSettingsList());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Get the activities theme wrapper.
     * For theme {@code 0} the wrapper of the activity is returned, which contains a custom theme
     * if specified using {@link #setTheme(int)}. Otherwise a new wrapper using the given theme is created.
     *
     * @param theme the theme to use, or {@code 0} for the activity's wrapper.
     * @return the context wrapper.
     */
    @Override
    public ImgLyContextThemeWrapper getThemeWrapper(int theme) {
        if (theme == 0) {
            return themeWrapper;
        } else {
            return new ImgLyContextThemeWrapper(this, theme);
        }
    }

    @Override
    public void setTheme(int resid) {
        super.setTheme(resid);
        // The inflaters, theme wrapper and ImageSource wrapper are rebuilt with the new theme, so
        // the theme-0 getters return themed instances.
        layoutInflater = LayoutInflater.from(new ImgLyContextThemeWrapper(this, resid));
        asyncInflater = new AsyncLayoutInflater(new ImgLyContextThemeWrapper(this, resid));
        themeWrapper = new ImgLyContextThemeWrapper(this, resid);
        ImageSource.setContextThemeWrapper(new ImgLyContextThemeWrapper(this, resid));
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    public LayoutInflater getThemedInflater(int theme) {
        if (theme == 0) {
            return layoutInflater;
        } else {
            return LayoutInflater.from(new ImgLyContextThemeWrapper(this, theme));
        }
    }


    public static class ImgLyContextThemeWrapper extends ContextThemeWrapper implements ImgLyContext {

        /**
         * A weak reference, so wrappers do not keep the activity alive. Every method assumes the
         * activity is still reachable.
         */
        private final WeakReference activityRef;

        public ImgLyContextThemeWrapper(ImgLyActivity activity, int theme) {
            super(activity, theme);
            this.activityRef = new WeakReference(activity);
        }


        @Override
        public LayoutInflater getInflater() {
            // Reads the field directly, so an inflater replaced by setTheme is picked up.
            return ((ImgLyActivity) activityRef.get()).layoutInflater;
        }

        @Override
        public LayoutInflater getThemedInflater(int theme) {
            return ((ImgLyActivity) activityRef.get()).getThemedInflater(theme);
        }

        @Override
        public AssetConfig getAssetConfig() {
            return ((ImgLyActivity) activityRef.get()).getAssetConfig();
        }

        @Override
        public StateHandler getStateHandler() {
            return ((ImgLyActivity) activityRef.get()).getStateHandler();
        }

        @Override
        public ImgLyContextThemeWrapper getThemeWrapper(int theme) {
            return ((ImgLyActivity) activityRef.get()).getThemeWrapper(theme);
        }
    }

    public interface OnActivityResult {

        /**
         * Called on a worker thread when the result of an activity started with
         * {@link ImgLyActivity#startActivityWithCallback(Intent, OnActivityResult)} arrives.
         *
         * @param resultCode the result code of the started activity.
         * @param data       the result data of the started activity.
         */
        void onResult(int resultCode, Intent data);
    }
}
