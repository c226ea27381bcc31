package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookDetailViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class EbookGraph {
  private EbookGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLNotificationViewModel.class, false);
    keys.put(YLBookViewModel.class, false);
    keys.put(YLBookDetailViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLNotificationViewModel.class, () -> new YLNotificationViewModel(
        new NotificationHistoryScreenLayoutUseCase(notificationRepository(app)),
        readNotificationUseCase(app)));
    map.put(YLBookViewModel.class, () -> new YLBookViewModel(new YLBookUseCase(new YLBookRepository(
        new BookRemoteDataSource(OkHttpClientModule.provideOkHttpClient(app.context(), app.yLAdIDManagerProvider.get()))))));
    map.put(YLBookDetailViewModel.class, () -> new YLBookDetailViewModel(new BookDetailUseCase(new BookDetailRepository(
        new BookDetailRemoteDataSource(OkHttpClientModule.provideOkHttpClient(app.context(), app.yLAdIDManagerProvider.get()),
            YLAPIUtil.getAbsoluteUrl(app.context(), "api"))))));
  }

  static NotificationRepository notificationRepository(ApplicationComponentImpl app) {
    return new NotificationRepository(
        new NotificationRemoteDataSource(app.retrofit().create(NotificationRemoteDataSource.Api.class)),
        new GeoPushHistoryLocalDataSource(app.context()));
  }

  static ReadNotificationUseCase readNotificationUseCase(ApplicationComponentImpl app) {
    return new ReadNotificationUseCase(new ReadNotificationRepository(
        new ReadNotificationLocalDataSource(app.yLDefaultManagerProvider.get())));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  interface Activities extends GraphScope {
  }

  interface Fragments extends GraphScope, YLNotificationFragment_GeneratedInjector,
      YLBookFragment_GeneratedInjector, YLBookDetailFragment_GeneratedInjector {
    @Override
    default void injectYLBookDetailFragment(YLBookDetailFragment fragment) {
    }

    @Override
    default void injectYLBookFragment(YLBookFragment fragment) {
    }

    @Override
    default void injectYLNotificationFragment(YLNotificationFragment fragment) {
    }
  }
}
