/*
 * Keeps settings objects keyed by class so that editor state can be passed through an Android
 * Parcel. writeToParcel writes each Settings entry into a private scratch Parcel and saves those
 * bytes to a temp file. The destination parcel then carries only the product, that file, the
 * URI-collection flag and the collected URI strings. The Parcel constructor reads these back in
 * the same order, rebuilds the map from the file, attaches every state and saves Settings to
 * history. A static fair lock serializes dumping, restoring and URI release across instances, and
 * a reference count decides when release frees URIs and deletes the dump file.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import ly.img.android.IMGLYProduct;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.utils.Trace;
import ly.img.android.pesdk.utils.UriHelper;

/**
 * Lightweight parcelable representation of {@link StateHandler}.
 */
public class SettingsList implements Parcelable, SettingsHolderInterface, Closeable {
  public static final Creator<SettingsList> CREATOR = new Creator<SettingsList>() {
    @Override
    public SettingsList createFromParcel(Parcel in) {
      return new SettingsList(in);
    }

    @Override
    public SettingsList[] newArray(int size) {
      return new SettingsList[size];
    }
  };

  /**
   * Fair lock shared by every instance, held while dumping, restoring and releasing URIs, so the
   * static URI collector set in writeToParcel covers only one dump at a time.
   */
  protected static final Lock globalLock = new ReentrantLock(true);
  /**
   * If true, every new SettingsList records the stack trace of its creation.
   */
  @SuppressWarnings("WeakerAccess")
  public static boolean debugCreatorTrace = false;
  /**
   * URI strings restored from a parcel, handed to UriHelper.releaseUris and then cleared on final
   * release.
   */
  protected final HashSet uris = new HashSet<>();
  private final IMGLYProduct product;
  /**
   * Starts at one and is only decremented here, so the first release call performs the cleanup.
   */
  private final AtomicInteger refCount = new AtomicInteger(1);
  public String creatorTrace = "Set SettingsList.DEBUG_SETTINGS_LIST_CREATOR = true, to get a creator StackTrace.";
  protected Map settingsMap;
  private boolean collectUris = false;
  private boolean released = false;
  /**
   * Set only by the Parcel constructor; deleted when the last reference is released.
   */
  private File dumpFile = null;

  /**
   * Creates new SettingsList.
   */
  protected SettingsList(IMGLYProduct product) {
    if (debugCreatorTrace) {
      creatorTrace = Trace.getStackTraceString();
    }
    this.product = product;
    settingsMap = new ConcurrentHashMap<>();
    ImglyEventDispatcher.prepare(this);
  }

  /**
   * Creates new SettingsList.
   */
  protected SettingsList(IMGLYProduct product, Map settingsMap) {
    if (debugCreatorTrace) {
      creatorTrace = Trace.getStackTraceString();
    }
    this.product = product;
    // The given map is used as is; its values are not attached to this holder here.
    this.settingsMap = settingsMap;
  }

  /**
   * Creates new SettingsList.
   *
   * @param parcel parcel to unpack
   */
  @SuppressWarnings("unchecked")
  protected SettingsList(Parcel parcel) {
    if (debugCreatorTrace) {
      creatorTrace = Trace.getStackTraceString();
    }
    // Read order must mirror writeToParcel: product, dump file, flag, URI count, then URI strings.
    product = (IMGLYProduct) parcel.readSerializable();
    Parcel singerParcel = Parcel.obtain();
    FileInputStream instream = null;

    globalLock.lock();
    try {
      dumpFile = (File) parcel.readSerializable();
      collectUris = parcel.readInt() == 1;

      int s = parcel.readInt();
      for (int i = 0; i < s; i++) {
        uris.add(parcel.readString());
      }

      // A null file, written when the dump failed, takes the IOException path and leaves an empty
      // map.
      if (dumpFile == null) {
        throw new IOException("Settings dump file missing");
      }
      //noinspection RedundantCast
      instream = new FileInputStream(dumpFile);

      ByteArrayOutputStream bytearray = new ByteArrayOutputStream();
      // 16 << 10 gives a 16384-byte read buffer.
      int size = 16 << 10;
      byte[] buf = new byte[size];

      int readBytesCount;
      while ((readBytesCount = instream.read(buf, 0, size)) != -1) {
        bytearray.write(buf, 0, readBytesCount);
      }
      bytearray.flush();
      byte[] outBytes = bytearray.toByteArray();

      singerParcel.unmarshall(outBytes, 0, outBytes.length);
      // unmarshall leaves the position at the end, so it is reset to read from the first entry.
      singerParcel.setDataPosition(0);

      HashMap readMap;
      int size1 = singerParcel.readInt();
      readMap = new HashMap<>(size1);
      for (int i = 0; i < size1; i++) {
        Class key = (Class) singerParcel.readSerializable();
        // Entries whose class key reads as null are skipped and never enter the map.
        if (key != null) {
          Settings value = singerParcel.readParcelable(key.getClassLoader());
          readMap.put(key, value);
        }
      }
      settingsMap = new ConcurrentHashMap<>(readMap);
      Collection<StateObservable> values = readMap.values();
      // Every state is attached first; Settings are saved to history only in a second pass over
      // the same values.
      for (StateObservable stateObservable : values) {
        stateObservable.attachToSettingsHolder(this);
      }
      for (StateObservable stateObservable : values) {
        if (stateObservable instanceof Settings) {
          Settings settings = (Settings) stateObservable;
          settings.saveToHistory();
        }
      }

      instream.close();

    } catch (IOException e) {
      e.printStackTrace();
      if (instream != null) {
        try {
          instream.close();
        } catch (IOException ignore) {
        }
      }

      // On any read failure the list falls back to an empty map, and getState later creates states
      // on demand.
      settingsMap = new ConcurrentHashMap<>();
    } finally {
      globalLock.unlock();
      // Runs on every path, so the lock is always released and the scratch parcel recycled.
      singerParcel.recycle();
    }
  }

  /**
   * Return the {@link AssetConfig} from the SettingsList.
   *
   * @return the configuration of the current assets
   */
  public AssetConfig getAssetConfig() {
    return (AssetConfig) getSettingsModel(AssetConfig.class);
  }

  /**
   * Returns true if SettingsList is collecting uris.
   */
  public boolean isCollectingUris() {
    return collectUris;
  }

  /**
   * @see this#release()
   */
  @Override
  public void close() {
    release();
  }

  /**
   * Resolves two classes: the class to instantiate for this product and the map key. With the
   * PESDK swap registered in StateHandler, asking for SaveSettings creates a
   * PhotoEditorSaveSettings stored under SaveSettings, and asking for PhotoEditorSaveSettings
   * finds that same entry.
   */
  public synchronized StateObservable getState(Class setting) {
    Class productClass = StateHandler.resolveProductClass(product, setting);
    Class settingsClass = StateHandler.resolveSettingsClass(setting);

    StateObservable stateObservable = (StateObservable) settingsMap.get(settingsClass);

    if (stateObservable == null) {
      try {
        final Constructor constructor;
        try {
          constructor = productClass.getConstructor();
        } catch (Exception e) {
          // This exception is caught by the outer catch and wrapped again with the generic
          // message.
          throw new RuntimeException("StateClass: \"" + productClass + "\" has no default constructor");
        }
        stateObservable = (StateObservable) constructor.newInstance();
        settingsMap.put(settingsClass, stateObservable);
        stateObservable.attachToSettingsHolder(this);
        if (stateObservable instanceof Settings) {
          ((Settings) stateObservable).saveToHistory();
        }
      } catch (Exception e) {
        throw new RuntimeException("Error while instance settings class", e);
      }
    }
    return stateObservable;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Settings getSettingsModel(Class setting) {
    // Throws ClassCastException if the stored state is not a Settings.
    return (Settings) getState(setting);
  }

  public SettingsList addTracker(EventTracker tracker) {
    // Trackers are keyed by their runtime class, so a second tracker of the same class replaces
    // the first.
    settingsMap.put(tracker.getClass(), tracker);
    tracker.attachToSettingsHolder(this);
    return this;
  }

  @Override
  protected void finalize() throws Throwable {
    // Releases once if the owner never did.
    if (!released) {
      // The warning is assembled but not printed
      new StringBuilder()
        .append("Unreleased SettingsList detected. You need to call SettingsList.release() to release the junk files.\n")
        .append(creatorTrace);
      release();
    }
    super.finalize();
  }

  /**
   * Set capturing of URIs.
   *
   * @param collectUris if true, SettingsList will collect and dump used URIs.
   */
  public void setCollectUris(boolean collectUris) {
    this.collectUris = collectUris;
  }

  /**
   * Call this when {@link SettingsList} is no longer required.
   */
  public void release() {
    // Once released, later calls do nothing, even if the count would go further negative.
    if (released) {
      return;
    }

    int decrementAndGet = refCount.decrementAndGet();

    // With the initial count of one, the first call drops it to zero and runs the cleanup.
    if (decrementAndGet <= 0) {
      released = true;

      globalLock.lock();
      try {
        UriHelper.releaseUris(uris);
        uris.clear();
      } finally {
        globalLock.unlock();
      }
      try {
        if (dumpFile != null) {
          dumpFile.delete();
        }
      } catch (Throwable ignored) {
        ignored.printStackTrace();
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    globalLock.lock();
    Parcel singerParcel = Parcel.obtain();
    // Local set that shadows the field; it is filled with the URIs touched while Settings are
    // written, but only when collectUris is true.
    HashSet uris = new HashSet();
    if (collectUris) {
      UriHelper.setUriCollector(uris);
    }
    try {
      dest.writeSerializable(product);
      // The count is the size of the whole map, while only entries with a Settings value and a
      // non-null key are written after it.
      singerParcel.writeInt(settingsMap.size());
      for (Object o : settingsMap.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        if (entry.getValue() instanceof Settings && entry.getKey() != null) {
          singerParcel.writeSerializable((Serializable) entry.getKey());
          singerParcel.writeParcelable((Settings) entry.getValue(), flags);
        }
      }
      byte[] localEventData = singerParcel.marshall();

      try {
        File dumpFile = File.createTempFile("settingsFile", "dump");
        // Fallback cleanup at VM exit; release deletes the file explicitly.
        dumpFile.deleteOnExit();

        OutputStream out = new BufferedOutputStream(
          new FileOutputStream(dumpFile)
        );
        try {
          out.write(localEventData);
          out.close();
        } catch (IOException e) {
          try {
            out.close();
          } catch (IOException ignore) {
          }
          // The partial file is deleted and the error rethrown, so the outer catch writes a null
          // file instead.
          dumpFile.delete();
          throw e;
        }

        dest.writeSerializable(dumpFile);

        dest.writeInt(collectUris ? 1 : 0);

        int s = uris.size();
        dest.writeInt(s);
        for (String uri : (HashSet<String>) uris) {
          dest.writeString(uri);
        }

      } catch (IOException e) {
        e.printStackTrace();
        // Writes the same field layout with a null file so the reader stays aligned and takes its
        // missing-file path.
        dest.writeSerializable(null);
        dest.writeInt(collectUris ? 1 : 0);
        dest.writeInt(uris.size());
        for (String uri : (HashSet<String>) uris) {
          dest.writeString(uri);
        }
      }
    } finally {
      // The collector is cleared before the lock is released, so no later writes are recorded into
      // this set.
      UriHelper.setUriCollector(null);
      globalLock.unlock();
      singerParcel.recycle();

    }
  }

  @Override
  public synchronized StateObservable getStateModel(KClass clazz) {
    // Converts the Kotlin class to its Java class and uses the same lookup as getState.
    return getState(JvmClassMappingKt.getJavaClass(clazz));
  }

  @Override
  public IMGLYProduct getProduct() {
    return product;
  }
}
