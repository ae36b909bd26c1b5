package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Layer settings that only reference another settings class by its type.
 * The referenced settings are looked up from a {@link SettingsHolderInterface}.
 */
public class AbsStaticLayerReferance extends AbsLayerSettings {
    /**
     * Only the type is kept, not the instance, so the reference can be written to a parcel and
     * resolved again later in any holder.
     */
    private Class settingsClass;

    AbsStaticLayerReferance(Settings settings) {
        // The runtime class of the given settings is the lookup key used by findSettings. A
        // reference not resolved yet (in a copy read back from a parcel) passes on its own key.
        this.settingsClass = settings instanceof AbsStaticLayerReferance
                ? ((AbsStaticLayerReferance) settings).settingsClass : settings.getClass();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isValid() {
        // This reference never counts as a valid layer, and createLayer returns no layer for it.
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    protected LayerI createLayer() {
        return null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getLayerName() {
        return null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public float getAspect() {
        return 1f;
    }

    /**
     * Find layer settings from given SettingsHolderInterface.
     *
     * @param holder holder where it look for the layer settings.
     * @return found layer settings
     */
    public AbsLayerSettings findSettings(SettingsHolderInterface holder) {
        //noinspection unchecked
        return (AbsLayerSettings) holder.getSettingsModel(settingsClass);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isTransformable() {
        return false;
    }

    public static final Parcelable.Creator<AbsStaticLayerReferance> CREATOR = new Parcelable.Creator<AbsStaticLayerReferance>() {

        @Override
        public AbsStaticLayerReferance createFromParcel(Parcel in) {
            return new AbsStaticLayerReferance(in);
        }

        @Override
        public AbsStaticLayerReferance[] newArray(int size) {
            return new AbsStaticLayerReferance[size];
        }
    };

    protected AbsStaticLayerReferance(Parcel in) {
        super(in);
        // Read order must mirror writeToParcel: the superclass fields first, then the class.
        settingsClass = (Class) in.readSerializable();

    }

    /**
     * @inheritDoc
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields because the parcel constructor reads them in that
        // order.
        dest.writeSerializable(settingsClass);
    }
}
