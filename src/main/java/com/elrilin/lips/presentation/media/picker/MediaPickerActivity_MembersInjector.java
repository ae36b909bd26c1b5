/*
 * Field setters for MediaPickerActivity. Each static method writes one
 * NormalMediaPermissionObserver, bound under the ImageAndMovie qualifier, onto the activity.
 */
package com.elrilin.lips.presentation.media.picker;

import com.elrilin.lips.util.permission.NormalMediaPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.elrilin.lips.presentation.di.ImageAndMovie")
@DaggerGenerated
public final class MediaPickerActivity_MembersInjector implements MembersInjector<MediaPickerActivity> {
  @Override
  public void injectMembers(MediaPickerActivity instance) {
    // Fields are set through the static methods below.
  }

  /**
   * Assigns the field directly, so the activity field must stay visible within this package.
   */
  public static void injectMediaPermissionObserver(MediaPickerActivity instance,
      @com.elrilin.lips.presentation.di.ImageAndMovie NormalMediaPermissionObserver mediaPermissionObserver) {
    instance.mediaPermissionObserver = mediaPermissionObserver;
  }

  /**
   * Takes the same qualifier as the setter above, so both fields are filled from the binding for
   * that one key.
   */
  public static void injectNormalMediaPermissionObserver(
      MediaPickerActivity instance, @com.elrilin.lips.presentation.di.ImageAndMovie NormalMediaPermissionObserver normalMediaPermissionObserver) {
    instance.normalMediaPermissionObserver = normalMediaPermissionObserver;
  }
}
