package ly.img.android.pesdk.backend.annotations;

import androidx.annotation.FloatRange;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a float value as a relative color component.
 */
@Retention(RetentionPolicy.SOURCE)
@FloatRange
public @interface RelativeColor {
}
