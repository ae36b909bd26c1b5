/*
 * A parcelable settings object for the trim tool that carries no fields of its own, so creating,
 * writing and reading it involve only the superclass state.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

/**
 * The Configuration class for the UI Part of the trim tool.
 * In this config at the moment, no special options are included.
 */
public class UiConfigTrim extends Settings<UiConfigTrim.Event> implements Parcelable {
    public static final Creator<UiConfigTrim> CREATOR = new Creator<UiConfigTrim>() {
        @Override
        public UiConfigTrim createFromParcel(Parcel source) {
            return new UiConfigTrim(source);
        }

        @Override
        public UiConfigTrim[] newArray(int size) {
            return new UiConfigTrim[size];
        }
    };

    public UiConfigTrim() {
        super(Event.class);
    }

    /**
     * Nothing beyond the superclass state is read, which matches writeToParcel; a new field would
     * need adding to both in the same order.
     */
    protected UiConfigTrim(Parcel source) {
        super(source);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the superclass writes here, so an instance carries no trim-specific data across a
        // parcel.
        super.writeToParcel(dest, flags);
    }

    @StateEvents
    enum Event {
        CONFIG_DIRTY
    }
}
