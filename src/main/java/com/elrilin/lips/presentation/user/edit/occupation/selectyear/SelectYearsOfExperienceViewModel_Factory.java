/*
 * Builds SelectYearsOfExperienceViewModel for the dependency graph. The view model takes no
 * constructor arguments, so get() simply delegates to newInstance(), and every call returns a
 * fresh object.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selectyear;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectYearsOfExperienceViewModel_Factory implements Factory<SelectYearsOfExperienceViewModel> {
  @Override
  public SelectYearsOfExperienceViewModel get() {
    return newInstance();
  }

  public static SelectYearsOfExperienceViewModel newInstance() {
    return new SelectYearsOfExperienceViewModel();
  }

  private static final class InstanceHolder {
    static final SelectYearsOfExperienceViewModel_Factory INSTANCE = new SelectYearsOfExperienceViewModel_Factory();
  }
}
