// Stand-in for the photo-editor SDK's parcel guard.
package ly.img.android.utils;

import android.os.Parcel;

/**
 * Writes the class name in front of a parcelled state and checks it when it is read back, so a
 * parcel that is read by the wrong class fails at once.
 */
public class ParcelGuard {
    public static void writeGuard(Class<?> clazz, Parcel dest) {
        dest.writeString(clazz.getName());
    }

    public static void readGuard(Class<?> clazz, Parcel source) {
        String name = source.readString();
        if (!clazz.getName().equals(name)) {
            throw new IllegalStateException("Parcel of " + name + " read as " + clazz.getName());
        }
    }
}
