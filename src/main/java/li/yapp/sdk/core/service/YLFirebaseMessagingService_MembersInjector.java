/*
 * Copies three dependencies into a YLFirebaseMessagingService. Each provider is asked for a value
 * at injection time, the value is cast to its expected type, and a static setter writes it into
 * the matching field of the instance. The static setters can also be called one by one, and create
 * simply wraps the three providers in a new injector.
 */
package li.yapp.sdk.core.service;

import dagger.internal.Provider;

import e9.b_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;

public final class YLFirebaseMessagingService_MembersInjector implements b_2 {
    public final Provider applicationProvider;
    public final Provider firebaseCloudMessagingUseCaseProvider;
    public final Provider systemNotificationManagerProvider;

    /**
     * Provider order matters: the first must yield the BaseApplication, the second the
     * FirebaseCloudMessagingUseCase and the third the SystemNotificationManager; passing them in
     * another order makes the casts in injectMembers throw ClassCastException.
     */
    public YLFirebaseMessagingService_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.applicationProvider = provider;
        this.firebaseCloudMessagingUseCaseProvider = provider2;
        this.systemNotificationManagerProvider = provider3;
    }

    public static b_2 create(Provider application, Provider firebaseCloudMessagingUseCase, Provider systemNotificationManager) {
        return new YLFirebaseMessagingService_MembersInjector(application, firebaseCloudMessagingUseCase, systemNotificationManager);
    }

    /**
     * Untyped entry point; an instance that is not a YLFirebaseMessagingService fails the cast
     * with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((YLFirebaseMessagingService) instance);
    }

    public void injectMembers(YLFirebaseMessagingService instance) {
        injectApplication(instance, (BaseApplication) this.applicationProvider.get());
        injectFirebaseCloudMessagingUseCase(instance, (FirebaseCloudMessagingUseCase) this.firebaseCloudMessagingUseCaseProvider.get());
        injectSystemNotificationManager(instance, (SystemNotificationManager) this.systemNotificationManagerProvider.get());
    }

    public static void injectApplication(YLFirebaseMessagingService instance, BaseApplication application) {
        instance.application = application;
    }

    public static void injectFirebaseCloudMessagingUseCase(YLFirebaseMessagingService instance, FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
        instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
    }

    public static void injectSystemNotificationManager(YLFirebaseMessagingService instance, SystemNotificationManager systemNotificationManager) {
        instance.systemNotificationManager = systemNotificationManager;
    }
}
