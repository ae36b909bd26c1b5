/*
 * Dagger members injector for MessageDialogFragment that sets its single injected field,
 * appIntentFactory. injectMembers asks the provider for an IntentFactory and passes it to the
 * static helper, which can also be called directly with a factory already in hand.
 */
package com.elrilin.lips.presentation.view.dialog.messagedialog;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MessageDialogFragment_MembersInjector implements MembersInjector<MessageDialogFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public MessageDialogFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public void injectMembers(MessageDialogFragment instance) {
    // get is called on every injection, so the binding's scope decides whether separate fragments
    // share one IntentFactory.
    injectAppIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectAppIntentFactory(MessageDialogFragment instance,
      IntentFactory intentFactory) {
    // Writes the field directly, so appIntentFactory must stay non-private and visible from this
    // package.
    instance.appIntentFactory = intentFactory;
  }
}
