// Stand-in for the photo-editor SDK's annotation of settings fields kept in the history.
package ly.img.android.pesdk.backend.model.state.manager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;

/**
 * Marks a settings field that undo and redo save and restore, and how.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RevertibleField {
    RevertStrategy strategy() default RevertStrategy.PRIMITIVE;

    /** The field is saved, but a difference in it alone is no change. */
    boolean isNonHasChangesMarker() default false;

    /** The field only tells of a change; it is never written back. */
    boolean isOnlyHasChangesMarker() default false;
}
