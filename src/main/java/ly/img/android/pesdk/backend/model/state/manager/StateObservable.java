/*
 * Base for state models that are bound to a settings holder and publish change events. A model is
 * bound through attach, which takes a StateHandler and adds the model to its listener set, or
 * through attachToSettingsHolder, which takes any holder. After binding it reaches sibling states
 * and the product through the holder, which it keeps by weak reference. A product recorded from a
 * parcel or from an earlier binding must match every later holder's product. A change goes to the
 * handler first and then to the model's own listeners, and only while a StateHandler is referenced
 * and the model is not frozen.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import ly.img.android.Feature;
import ly.img.android.IMGLYProduct;
import ly.img.android.pesdk.utils.WeakCallSet;
import ly.img.android.utils.ParcelGuard;

public abstract class StateObservable<EventEnum extends Enum<?>> {
  /**
   * Held weakly, so once the holder is collected getHandler returns null and isUnbound returns
   * true.
   */
  private WeakReference handlerRef = new WeakReference<>(null);
  /**
   * Set by either binding method and cleared by rebind; the lookup methods check it when no holder
   * is referenced.
   */
  private boolean attached = false;
  protected boolean boundToSettingsHolder = false;
  private EventCallSet eventCallSet = new EventCallSet();

  /**
   * Stays UNKNOWN until a parcel or a binding supplies it.
   */
  private IMGLYProduct product = IMGLYProduct.UNKNOWN;

  public StateObservable() {

  }

  @SuppressWarnings("unused")
  public StateObservable(Class typeClass) {
    // The type class is not used.
  }

  /**
   * A null parcel leaves product UNKNOWN; the read order here (guard, then product) must match
   * writeToParcel.
   */
  protected StateObservable(Parcel source) {
    if (source != null) {
      ParcelGuard.readGuard(getClass(), source);

      product = (IMGLYProduct) source.readSerializable();
    }
  }

  protected void attach(StateHandler stateHandler) {
    IMGLYProduct oldProduct = product;
    product = stateHandler.getProduct();
    // Example: a model read from a parcel for one product and then attached to a handler of
    // another product throws here, while a new model still at UNKNOWN accepts any product.
    if (oldProduct != IMGLYProduct.UNKNOWN && product != oldProduct) {
      throw new IllegalArgumentException("Mixed Settings, found " + oldProduct + " Settings in " + product
        + " config");
    }

    handlerRef = new WeakReference<>(stateHandler);
    attached = true;
    onAttach();
    onBound();
    // While attached, this object is in the handler's listener set. rebind takes it out of the old
    // handler when moving to another handler.
    stateHandler.addEventListener(this);
  }

  protected void onAttach() {
    // Stub
  }

  /**
   * Only swaps the reference and clears attached; the attach hooks do not run and the model is not
   * added to the new handler's listeners.
   */
  protected void rebind(StateHandler newHandler) {
    SettingsHolderInterface oldHandler = (SettingsHolderInterface) handlerRef.get();
    if (oldHandler instanceof StateHandler && oldHandler != newHandler) {
      ((StateHandler) oldHandler).removeEventListener(this);
    }

    attached = false;
    handlerRef = new WeakReference<>(newHandler);
  }

  public synchronized void removeEventListener(EventListenerInterface listener) {
    if (isFrozen()) {
      throw new RuntimeException(getClass().getName() + " is frozen and can not have an callback");
    }
    eventCallSet.remove(listener);
  }

  public synchronized void addEventListener(EventListenerInterface listener) {
    if (isFrozen()) {
      //noinspection StringBufferReplaceableByString
      new StringBuilder().append(getClass().getName()).append(" Object is frozen and can not have an callback");
      return;
    }
    eventCallSet.addCallback(listener);
  }

  protected void onBound() {
    // Stub
  }

  /**
   * Notifies the handler and the registered listeners about a change.
   *
   * @param key The key of the change
   */
  @SuppressWarnings("WeakerAccess")
  protected void notifyChanged(String key) {
    dispatchChange(key, false);
  }

  /**
   * If no StateHandler is referenced, neither the handler nor the local listeners are told.
   */
  protected void dispatchChange(String key, boolean onCallNow) {
    if (isFrozen()) {
      return;
    }
    StateHandler handler = getHandler();
    if (handler != null) {
      handler.dispatchEvent(key, onCallNow);
      eventCallSet.notifyEvent(key);
    }
  }

  public StateHandler getHandler() {
    SettingsHolderInterface sH = getSettingsHolder();
    return sH instanceof StateHandler ? (StateHandler) sH : null;
  }

  protected SettingsHolderInterface getSettingsHolder() {
    return (SettingsHolderInterface) handlerRef.get();
  }

  public StateObservable getObservable(Class id) {
    SettingsHolderInterface oSH = (SettingsHolderInterface) handlerRef.get();
    // Throws when no holder is referenced and either attach has never run or a settings class is
    // requested.
    if (oSH == null && (!attached || Settings.class.isAssignableFrom(id))) {
      throw new StateUnboundedException();
    }
    // A StateHandler returns its shared state, a Settings class comes from the holder, and a
    // SettingsList supplies other states; any other case, including an attached model whose holder
    // was collected, gets a new unshared instance from the no-arg constructor.
    if (oSH instanceof StateHandler) {
      return ((StateHandler) oSH).getOrCreateState(id);
    } else if (Settings.class.isAssignableFrom(id)) {
      //noinspection unchecked
      return oSH.findSettings((Class<? extends Settings>) id);
    } else if (oSH instanceof SettingsList) {
      return ((SettingsList) oSH).getState(id);
    } else {
      try {
        return (StateObservable) id.newInstance();
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      }
    }
  }


  /**
   * The state of the given class from the holder, typed for the caller.
   */
  @SuppressWarnings("unchecked")
  public <T extends StateObservable> T getStateModel(Class<T> id) {
    return (T) getObservable(id);
  }

  public StateObservable getObservableByName(String name) {
    SettingsHolderInterface oSH = (SettingsHolderInterface) handlerRef.get();
    if(oSH instanceof StateHandler) {
      return ((StateHandler) oSH).getStateByName(name);
    }

    // Unlike getObservable, this throws for any holder other than a StateHandler unless the model
    // is attached; the name must be a fully qualified class name.
    if (!attached) {
      throw new StateUnboundedException();
    }

    try {
      //noinspection unchecked
      return ((Class<? extends StateObservable>) Class.forName(name)).newInstance();
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("UnusedReturnValue")
  public StateObservable getObservableByKotlinClass(KClass kClass) {
    return getObservable(JvmClassMappingKt.getJavaClass(kClass));
  }

  protected final boolean hasFeature(Feature feature) {
    return getProduct().e(feature);
  }

  protected boolean hasObservable(Class id) {
    SettingsHolderInterface oSH = (SettingsHolderInterface) handlerRef.get();
    // A holder that is not a StateHandler always answers false here.
    if (oSH == null && !attached) {
      throw new StateUnboundedException();
    }
    return oSH instanceof StateHandler && ((StateHandler) oSH).isSettingEnabled(id);
  }

  protected boolean hasObservableByName(String name) {
    SettingsHolderInterface oSH = (SettingsHolderInterface) handlerRef.get();
    if (oSH == null && !attached) {
      throw new StateUnboundedException();
    }
    return oSH instanceof StateHandler && ((StateHandler) oSH).isSettingEnabledByName(name);
  }


  protected boolean isHandlerAttached() {
    return getSettingsHolder() instanceof StateHandler;
  }

  public boolean isFrozen() {
    return false;
  }

  public boolean isUnbound() {
    return handlerRef.get() == null;
  }

  @SuppressWarnings("unused")
  public void writeToParcel(Parcel dest, int flags) {
    ParcelGuard.writeGuard(getClass(), dest);
    dest.writeSerializable(product);
  }

  /**
   * Same product check and hooks as attach, but the model is not registered as an event listener.
   */
  protected void attachToSettingsHolder(SettingsHolderInterface stateHandler) {
    IMGLYProduct oldProduct = product;
    product = stateHandler.getProduct();
    if (oldProduct != IMGLYProduct.UNKNOWN && product != oldProduct) {
      throw new IllegalArgumentException("Mixed Settings, found " + oldProduct + " Settings in " + product
        + " config");
    }
    boundToSettingsHolder = true;
    handlerRef = new WeakReference<>(stateHandler);
    attached = true;
    onAttach();
    onBound();
  }

  public final IMGLYProduct getProduct() {
    // While product is UNKNOWN a holder must be referenced, or this throws NullPointerException.
    return product != IMGLYProduct.UNKNOWN ? product : getSettingsHolder().getProduct();
  }

  private static final class EventCallSet extends WeakCallSet<EventListenerInterface> {

    public void notifyEvent(String eventName) {
      Iterator iterator = iterator();
      while (iterator.hasNext()) {
        ((EventListenerInterface) iterator.next()).onEvent(eventName);
      }
    }
  }

  /**
   * Extends the deprecated type, so catch blocks for StateUnbindedException still catch it.
   */
  @SuppressWarnings("WeakerAccess")
  public static class StateUnboundedException extends StateUnbindedException {
  }

  @SuppressWarnings("WeakerAccess")
  @Deprecated
  public static class StateUnbindedException extends RuntimeException {
    StateUnbindedException() {
      super("This stateClass model must be attached to a StateHandler before you can call this action");
    }
  }
}
