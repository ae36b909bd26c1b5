/*
 * Immutable brush settings (size, hardness, type and a derived stamp spacing) that are compared by
 * value and passed through an Android Parcel. The public constructor clamps the size and derives
 * the spacing. The Parcel constructor restores all four fields exactly as they were written.
 */
package ly.img.android.pesdk.backend.brush.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Brush implements Parcelable {
    public static final Parcelable.Creator<Brush> CREATOR = new Parcelable.Creator<Brush>() {
        @Override // android.os.Parcelable.Creator
        public Brush createFromParcel(Parcel in) {
            return new Brush(in);
        }

        @Override // android.os.Parcelable.Creator
        public Brush[] newArray(int size) {
            return new Brush[size];
        }
    };
    public final double hardness;
    public final double size;
    public final double spacing;
    public final int type;

    public Brush(double size, double hardness, int type) {
        this.type = type;
        // Sizes below 1e-5, including zero and negatives, are raised to 1e-5, so the stored size
        // is always positive.
        this.size = size < 1.0E-5d ? 1.0E-5d : size;
        this.hardness = hardness;
        // Spacing comes from the size argument, not the clamped field: size 20 gives 2.0, while
        // size 0 gives max(0, 1e-6) = 1e-6.
        this.spacing = Math.max(size / 10.0d, 1.0E-6d);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Brush brush = (Brush) o;
        if (Double.compare(brush.size, this.size) != 0 || Double.compare(brush.hardness, this.hardness) != 0 || Double.compare(brush.spacing, this.spacing) != 0) {
            return false;
        }
        return this.type == brush.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each double is folded to an int by XORing the high and low halves of its bits, then
        // combined with the multiply-by-31 scheme.
        long temp = Double.doubleToLongBits(this.size);
        int result = ((int) ((temp >>> 32) ^ temp)) * 31;
        long temp2 = Double.doubleToLongBits(this.hardness);
        int result2 = (result + ((int) ((temp2 >>> 32) ^ temp2))) * 31;
        long temp3 = Double.doubleToLongBits(this.spacing);
        return ((result2 + ((int) ((temp3 >>> 32) ^ temp3))) * 31) + this.type;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the Parcel constructor, or the fields swap
        // on restore.
        out.writeDouble(this.size);
        out.writeDouble(this.hardness);
        out.writeDouble(this.spacing);
        out.writeInt(this.type);
    }

    protected Brush(Parcel in) {
        this.size = in.readDouble();
        this.hardness = in.readDouble();
        this.spacing = in.readDouble();
        this.type = in.readInt();
    }
}
