/*
 * Creates a new UserRelationEventPublisherImpl through its no-argument constructor on every get,
 * with no dependencies to resolve.
 */
package com.elrilin.lips.domain.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserRelationEventPublisherImpl_Factory implements Factory<UserRelationEventPublisherImpl> {
  @Override
  public UserRelationEventPublisherImpl get() {
    return newInstance();
  }

  // Static, so callers can build the publisher without holding a factory instance.
  public static UserRelationEventPublisherImpl newInstance() {
    return new UserRelationEventPublisherImpl();
  }

  // Holds one shared factory, built on first use of this holder; since the factory keeps no state,
  // one instance serves all callers.
  private static final class InstanceHolder {
    static final UserRelationEventPublisherImpl_Factory INSTANCE = new UserRelationEventPublisherImpl_Factory();
  }
}
