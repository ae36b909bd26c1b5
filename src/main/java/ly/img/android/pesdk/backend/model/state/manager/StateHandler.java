package ly.img.android.pesdk.backend.model.state.manager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import ly.img.android.Feature;
import ly.img.android.IMGLY;
import ly.img.android.IMGLYProduct;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.SaveSettings;
import ly.img.android.pesdk.backend.model.state.VideoEditorSaveSettings;
import ly.img.android.pesdk.ui.activity.StateHandlerAware;
import ly.img.android.pesdk.utils.UriHelper;
import ly.img.android.sdk.IMGLYEventAccessors;

/**
 * Manages {@link StateObservable}s and dispatches events for them.
 * Is owner of {@link StateObservable}s hierarchy.
 */
@SuppressWarnings("unchecked")
public final class StateHandler implements StateListenerInterface, SettingsHolderInterface {

  /**
   * Maps identifiers to weak references of handlers. The key is the same Integer object held in
   * the identifier field, so an entry lasts as long as its handler stays reachable.
   */
  private static final WeakHashMap idRegistry;
  /**
   * Per product: base class to product-specific class.
   */
  private static final ProductClassSwap productSwaps;
  /**
   * For all products together: product-specific class back to base class. This is the key used in
   * the states maps.
   */
  private static final ClassSwap classSwaps;

  /**
   * Example: resolveProductClass(PESDK, SaveSettings.class) gives PhotoEditorSaveSettings.class.
   * Classes with no swap are returned unchanged.
   */
  protected static Class resolveProductClass(IMGLYProduct product, Class clss) {
    Class swap = productSwaps.findSwap(product, clss);
    return swap != null ? swap : clss;
  }

  /**
   * Both SaveSettings and PhotoEditorSaveSettings resolve to SaveSettings here, so they share one
   * entry.
   */
  protected static Class resolveSettingsClass(Class clss) {
    Class swap = classSwaps.get(clss);
    return swap != null ? swap : clss;
  }

  public static final Parcelable.Creator<StateHandler> CREATOR;
  private final HashMap states;
  protected final EventHandlerInterface eventDispatcher;
  private final HashMap extras;
  private boolean restored;
  private Integer identifier;
  private final HashSet uris;
  private final AtomicInteger refCount;
  private boolean collectingUris;
  private boolean released;
  private WeakReference contextRef;
  private EventCallbackHolder callbackHolder;
  private final IMGLYProduct product;

  /**
   * Picks an identifier that is neither -1, which getIdentifier reports as "none", nor already
   * registered. It starts from the identity hash and adds random offsets until the value is free;
   * int overflow simply wraps around.
   */
  private void registerIdentifier() {
    if (identifier == null) {
      int i = System.identityHashCode(this);
      boolean contains = true;

      while (i == -1 || (contains = idRegistry.containsKey(i))) {
        int r = (int) (Math.random() * (double) Integer.MAX_VALUE);
        i += r;
      }

      if (!contains) {
        //noinspection RedundantCast
        idRegistry.put(this.identifier = Integer.valueOf(i), (new WeakReference<>(this)));
      }

    }
  }

  /**
   * The first state for a key wins. A later state for the same key is neither stored nor attached.
   */
  private void attachState(StateObservable state) {
    Class settingsClass = resolveSettingsClass(state.getClass());
    StateObservable oldState = (StateObservable) this.states.get(settingsClass);
    if (oldState == null) {
      this.states.put(settingsClass, state);
      state.attach(this);
      if (state instanceof Settings) {
        ((Settings) state).saveToHistory();
      }
    }
  }

  /**
   * Throws only when the product is both unavailable and UNKNOWN. Other unavailable products pass.
   */
  private void checkProduct() {
    if (this.product.f()) {
      if (this.product == IMGLYProduct.UNKNOWN) {
        throw new RuntimeException("Nice try!");
      }
    }
  }

  /**
   * @param context the context, held weakly
   */
  public StateHandler(Context context) {
    this.states = new HashMap();
    this.eventDispatcher = new ImglyEventDispatcher(this);
    this.extras = new HashMap();
    this.restored = false;
    this.identifier = null;
    this.uris = new HashSet();
    this.refCount = new AtomicInteger(1);
    this.collectingUris = false;
    this.released = false;
    this.callbackHolder = new EventCallbackHolder();
    this.contextRef = new WeakReference(context);
    this.product = IMGLYProduct.UNKNOWN;
    ImglyEventDispatcher.prepare(this);
    this.checkProduct();
    this.registerIdentifier();
  }

  /**
   * @param context      the context, held weakly
   * @param settingsList settingsList to restore
   */
  public StateHandler(Context context, SettingsList settingsList) {
    this(context, settingsList.getProduct(), settingsList);
  }

  /**
   * @param context      the context, held weakly
   * @param product      product to override the saved product
   * @param settingsList settingsList to restore
   */
  public StateHandler(Context context, IMGLYProduct product, SettingsList settingsList) {
    this.states = new HashMap();
    this.eventDispatcher = new ImglyEventDispatcher(this);
    this.extras = new HashMap();
    this.restored = false;
    this.identifier = null;
    this.uris = new HashSet();
    this.refCount = new AtomicInteger(1);
    this.collectingUris = false;
    this.released = false;
    this.callbackHolder = new EventCallbackHolder();
    this.contextRef = new WeakReference(context);
    this.product = product;
    // The list's states are moved, not copied. Each one is rebound and stored under its base-class
    // key before any is attached; keep the passes in this order.
    this.collectingUris = settingsList.isCollectingUris();
    this.uris.addAll(settingsList.uris);
    IMGLYEventAccessors.initialize();

    // These URIs stay registered until release() brings the count to zero.
    UriHelper.registerUris(this.uris);

    Map settingsMap = settingsList.settingsMap;
    Collection settingsMapValues = settingsMap.values();
    for (Object entry_ : settingsMap.entrySet()) {
      Map.Entry entry = (Map.Entry) entry_;
      StateObservable state = (StateObservable) entry.getValue();
      state.rebind(this);
      Class key = resolveSettingsClass((Class) entry.getKey());
      this.states.put(key, state);
    }

    for (Object value : settingsMapValues) {
      StateObservable state = (StateObservable) value;
      state.attach(this);
    }
    // This creates HistoryState if the list had none. When history is read-only, pending entries
    // are flushed and no settings snapshot is taken.
    HistoryState historyState = this.getOrCreateState(HistoryState.class);
    if (historyState.isReadOnly()) {
      historyState.flushPending();
    } else {
      for (Object value : settingsMapValues) {
        StateObservable state = (StateObservable) value;
        if (state instanceof Settings) {
          ((Settings) state).saveToHistory();
        }
      }
    }

    this.checkProduct();
    this.registerIdentifier();
  }

  /**
   * @param in parcel to unpack
   */
  public StateHandler(Parcel in) {
    // A parcel carries no context, so the app context is used.
    this(IMGLY.b(), (SettingsList) in.readParcelable(SettingsList.class.getClassLoader()));
  }

  /**
   * Uses the first public constructor whose parameter count matches and where each argument is an
   * instance of its parameter type. Primitive parameters never match boxed arguments, and a null
   * argument throws NullPointerException. If a constructor throws, the next one is tried; if none
   * succeeds, a RuntimeException is thrown.
   */
  public static AbsLayerSettings createLayerSettings(IMGLYProduct product, Class c, Object... params) {
    c = resolveProductClass(product, c);

    Constructor[] constructors = c.getConstructors();

    Constructor[] constructors_ = constructors;
    int length_ = constructors.length;

    constructor:
    for (int i_ = 0; i_ < length_; ++i_) {
      Constructor constructor = constructors_[i_];
      Class[] types = constructor.getParameterTypes();
      if (params.length == types.length) {
        for (int i = 0; i < params.length; ++i) {
          Object param = params[i];
          Class type = types[i];
          if (!type.isAssignableFrom(param.getClass())) {
            continue constructor;
          }
        }

        try {
          return (AbsLayerSettings) constructor.newInstance(params);
        } catch (IllegalAccessException e) {
          throw new RuntimeException("The constructor and the class of your overridden LayerSettings has to be public.");
        } catch (InstantiationException | InvocationTargetException e) {
          e.printStackTrace();
        }
      }
    }

    throw new RuntimeException("Your LayerSettings could not be initialized. Possible issue: The overridden class does not implement the same constructors from the super class.");
  }

  /**
   * Returns the StateHandler of the context
   *
   * @param context ImgLyActivity context
   * @return - the state handler
   */
  public static StateHandler fromContext(Context context) throws StateHandlerNotFoundException {
    if (context instanceof StateHandlerAware) {
      return ((StateHandlerAware) context).getStateHandler();
    } else {
      throw new StateHandlerNotFoundException();
    }
  }

  /**
   * Registers both directions. Old to new applies only to the given product; new to old applies to
   * all products. Registering the same class again replaces the earlier mapping.
   */
  public static void registerSwap(IMGLYProduct product, Class oldClass, Class newClass) {
    productSwaps.putSwap(product, oldClass, newClass);
    classSwaps.put(newClass, oldClass);
  }

  public void setContext(Context context) {
    this.contextRef = new WeakReference(context);
  }

  /**
   * Add a event listener
   *
   * @param listener that should be notify of events
   */
  public void addEventListener(Object listener) {
    this.eventDispatcher.onValueEvent(listener);
  }

  /**
   * Clear the Context reference
   */
  public void clearContext() {
    this.contextRef = new WeakReference(null);
  }

  public int describeContents() {
    return 0;
  }

  @Override
  public Settings getSettingsModel(Class setting) {
    return (Settings) this.getOrCreateState(setting);
  }

  public AbsLayerSettings newLayerSettings(Class c, Object... params) {
    return createLayerSettings(this.getProduct(), c, params);
  }

  protected void finalize() throws Throwable {
    super.finalize();
  }

  /**
   * Export to parcelable object
   *
   * @return parcel object
   */
  public SettingsList toSettingsList() {
    // Exports copies of Settings only; other states are not included. The product and the collect
    // flag are carried over, but this handler's URI set is not.
    HashMap map = new HashMap();
    HashMap states = this.states;
    Iterator i = states.entrySet().iterator();

    while (i.hasNext()) {
      Map.Entry entry = (Map.Entry) i.next();
      StateObservable state = (StateObservable) entry.getValue();
      if (state instanceof Settings) {
        Settings settings = (Settings) state;
        map.put(entry.getKey(), settings.copy());
      }
    }

    SettingsList settingsList = new SettingsList(this.product, map);
    settingsList.setCollectUris(this.collectingUris);
    return settingsList;
  }

  /**
   * A null id is ignored. The dispatcher is notified before the registered callbacks.
   */
  public void dispatchEvent(String valueId, boolean fromAction) {
    if (valueId != null) {
      this.eventDispatcher.onSettingsChanged(valueId, fromAction);
      this.callbackHolder.callEventCallbacks(valueId, fromAction);
    }
  }

  public synchronized StateObservable getState(Class c) {
    return this.getOrCreateState(c);
  }

  /**
   * @return the context or the application context if the context was collected
   */
  public Context getContext() {
    Context context = (Context) this.contextRef.get();
    return context == null ? IMGLY.b() : context;
  }

  /**
   * @return a int that can identify this state handler
   */
  public int getIdentifier() {
    return this.identifier != null ? this.identifier.intValue() : -1;
  }

  /**
   * The first read is unsynchronized. A second read under the map's lock prevents two callers from
   * creating the same key. A missing state is created through the product class's no-arg
   * constructor; any failure becomes a RuntimeException.
   */
  public <T extends StateObservable> T getOrCreateState(Class<T> c) {
    Class productClass = resolveProductClass(this.product, c);
    Class settingsClass = resolveSettingsClass(c);
    StateObservable state = (StateObservable) this.states.get(settingsClass);
    if (state == null) {
      Object states = this.states;
      synchronized (states) {
        try {
          state = (StateObservable) this.states.get(settingsClass);
        } catch (ClassCastException ignored) {
        }

        if (state == null) {
          try {
            state = (StateObservable) productClass.newInstance();
          } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("StateClass: \"" + productClass + "\" has no default constructor" + ": " + e.getMessage());
          }

          this.attachState(state);
        }
      }
    }

    return (T) state;
  }

  /**
   * Lookup state by state class name and return this if foundStateClass is assignable
   *
   * @param stateClassName name of state
   * @return the state object
   */
  public StateObservable getStateByName(String stateClassName) {
    return this.getStateByClassName(stateClassName, StateObservable.class);
  }

  /**
   * Lookup state by state class name and return this if foundStateClass is assignable.
   * Class stateClass is only used to infer class type.
   *
   * @param stateClassName name of state
   * @param stateClass     class of result type
   * @return the state objet or null is not found/ assignable
   */
  @SuppressWarnings("SameParameterValue")
  public StateObservable getStateByClassName(String stateClassName, Class stateClass) {
    // Returns null when the class is not found or is not assignable to stateClass. A matching
    // state is created if absent.
    try {
      Class clss = Class.forName(stateClassName);
      if (stateClass.isAssignableFrom(clss)) {
        return this.getOrCreateState(clss);
      }
    } catch (ClassNotFoundException ignored) {
    }

    return null;
  }

  /**
   * @param backSteps - the count of steps to go back.
   * @return true if it is possible to make a restore operation for that number of steps.
   */
  public boolean canRestoreHistory(int backSteps) {
    // Always false while the load source is BROKEN. Creates LoadState and HistoryState if they are
    // missing.
    LoadState loadState = this.getOrCreateState(LoadState.class);
    return loadState.getSourceType() != LoadState.SourceType.BROKEN
      && this.getOrCreateState(HistoryState.class).canMoveBackward(backSteps);
  }

  /**
   * @param feature the feature to check
   * @return <code>true</code> when the Feature can be used with this StateHandler
   */
  public final boolean isFeatureEnabled(Feature feature) {
    return this.product.e(feature);
  }

  /**
   * This method check if the Settings is not null and valid.
   *
   * @param c class of setting to look for in the SettingsHolder
   * @return <code>true</code> if it is not null and valid
   */
  public boolean isSettingEnabled(Class c) {
    // Never creates the state; an absent one counts as disabled. The class must resolve to a
    // Settings key, or the cast fails.
    Class clazz = resolveSettingsClass(c);
    Settings settings = (Settings) this.states.get(clazz);
    return settings != null && settings.isValid();
  }

  /**
   * This method check if the Settings is not null and valid.
   *
   * @param settingsName the name of Setting reference
   * @return <code>true</code> if it is not null and valid
   */
  public boolean isSettingEnabledByName(String settingsName) {
    // Unlike isSettingEnabled, this creates the state if it is absent.
    StateObservable stateObservable = this.getStateByName(settingsName);
    return (stateObservable instanceof Settings) && ((Settings) stateObservable).isValid();
  }

  /**
   * Remove a event listener
   *
   * @param listener that should not be notified of events any more
   */
  public void removeEventListener(Object listener) {
    this.eventDispatcher.onSettingsEvent(listener);
  }

  /**
   * Call this when {@link StateHandler} is no longer required.
   */
  public void release() {
    // Same counting as SettingsList.release(): only the call that reaches zero releases the URIs.
    if (this.released) {
      return;
    }
    int decrementAndGet = this.refCount.decrementAndGet();
    if (decrementAndGet <= 0) {
      this.released = true;
      UriHelper.releaseUris(this.uris);
      this.uris.clear();
    }
  }

  public void writeToParcel(Parcel dest, int flags) {
    // Writes a copy built by toSettingsList, so the live states are never parcelled directly.
    SettingsList settingsList = this.toSettingsList();
    dest.writeParcelable(settingsList, flags);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized StateObservable getStateModel(KClass clazz) {
    return this.getOrCreateState(JvmClassMappingKt.getJavaClass(clazz));
  }

  /**
   * The state of the given class, created if missing, typed for the caller.
   */
  public <T extends StateObservable> T getStateModel(Class<T> clazz) {
    return this.getOrCreateState(clazz);
  }

  /**
   * The state of the given Kotlin class, created if missing; Kotlin reads it as stateHandler[X::class].
   */
  public <T extends StateObservable> T get(KClass<T> clazz) {
    return this.getOrCreateState(JvmClassMappingKt.getJavaClass(clazz));
  }

  /**
   * Returns the {@link IMGLYProduct} for this StateHandler
   *
   * @return the product
   */
  @Override
  public IMGLYProduct getProduct() {
    return this.product;
  }

  /**
   * The cast to T is erased at runtime, so a checked exception escapes undeclared. The return type
   * lets callers write "throw sneakyThrow(...)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    idRegistry = new WeakHashMap();
    productSwaps = new ProductClassSwap();
    classSwaps = new ClassSwap();

    // The PESDK swap is always registered. The VESDK swap is registered only if the block below
    // completes.
    registerSwap(IMGLYProduct.PESDK, SaveSettings.class, PhotoEditorSaveSettings.class);

    try {
      // Lets the compiler accept the ClassNotFoundException handler below
      //noinspection ConstantConditions
      if (false) {
        throw new ClassNotFoundException();
      }
      // Touches the video editor class before its swap is registered
      VideoEditorSaveSettings.Companion companion = VideoEditorSaveSettings.Companion;
      registerSwap(IMGLYProduct.VESDK, SaveSettings.class, VideoEditorSaveSettings.class);
    } catch (ClassNotFoundException | NoClassDefFoundError ignored) {
    }

    CREATOR = new Parcelable.Creator<StateHandler>() {
      public StateHandler createFromParcel(Parcel in) {
        return new StateHandler(in);
      }

      public StateHandler[] newArray(int size) {
        return new StateHandler[size];
      }
    };
  }

  public interface EventCallback {
    void onEvent(String eventId, boolean sentFromAction);
  }

  public static final class StateHandlerNotFoundException extends Exception {
    public StateHandlerNotFoundException() {
      super("Context is no ImgLyActivity");
    }
  }

  private static class ProductClassSwap extends HashMap<IMGLYProduct, ClassSwap> {

    /**
     * Falls back to the swaps registered under UNKNOWN when the product has none for the class.
     */
    public Class findSwap(IMGLYProduct product, Class clazz) {
      ClassSwap classSwap = super.get(product);
      Class swapClazz = null;
      if (classSwap != null) {
        swapClazz = classSwap.get(clazz);
      }

      if (swapClazz == null) {
        classSwap = super.get(IMGLYProduct.UNKNOWN);
        if (classSwap != null) {
          swapClazz = classSwap.get(clazz);
        }
      }

      return swapClazz;
    }

    /**
     * Returns the class previously mapped for oldClass, or null.
     */
    public Class putSwap(IMGLYProduct product, Class oldClass, Class newClass) {
      ClassSwap classSwap = super.get(product);
      if (classSwap == null) {
        classSwap = new ClassSwap();
        super.put(product, classSwap);
      }

      return classSwap.put(oldClass, newClass);
    }
  }

  private static class ClassSwap extends HashMap<Class<? extends StateObservable<?>>, Class<? extends StateObservable<?>>> {
  }
}
