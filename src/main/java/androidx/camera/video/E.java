package androidx.camera.video;

import androidx.camera.core.i;

import java.util.List;

public abstract class E {

    // Wraps a single element in a list.
    public static List a(Object obj) {
        // The one-element array goes to i.a, whose list is returned unchanged.
        return i.a(new Object[]{obj});
    }
}
