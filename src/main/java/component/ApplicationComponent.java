/*
 * Declares the component tree that Hilt works with. The singleton root hands out builders for
 * service and activity-retained components. Retained components hand out activity builders, and
 * activity components hand out fragment builders and view-model factories. A view-model component
 * supplies the view model maps. Each nested class lists the injector and entry-point interfaces
 * its component must serve, including the feature graphs' Activities and Fragments interfaces.
 * ApplicationComponentImpl supplies the method bodies, so an activity or fragment can be injected
 * through this tree only if its injector is named on the matching class here.
 */
package component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment_GeneratedInjector;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * The application's Hilt component in its generated form (the singleton component), with the
 * activity-retained, activity and view-model components below it. ApplicationComponentImpl
 * holds the implementations.
 */
public abstract class ApplicationComponent implements SingletonComponent, GeneratedComponent,
    ApplicationEntryPoint,
    BioHomeGraph.Singleton,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  /**
   * Lives for one retained activity scope, across configuration changes. It gives out the activity
   * component builder and the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Built through ActivityRetainedCBuilder, which requires a SavedStateHandleHolder before
     * build.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. It serves the activities' injectors and the view-model factory
   * entry point, and hands out fragment builders.
   */
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      YLSplashActivity_GeneratedInjector,
      YLAuthActivity_GeneratedInjector,
      YLMainActivity_GeneratedInjector,
      YLFragmentBaseActivity_GeneratedInjector,
      AtomGraph.Activities,
      ScreensAGraph.Activities,
      ScreensBGraph.Activities,
      CouponPointcardGraph.Activities,
      ValviliaGraph.Activities,
      EbookGraph.Activities,
      StartGraph.Activities,
      ScreensDeviceGraph.Activities,
      NewsGraph.Activities,
      ShopCatalogGraph.Activities,
      PhotoFrameGraph.Activities {
    /**
     * Built through ActivityCBuilder, which requires the Activity before build.
     */
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment. Form2Graph, BioHomeGraph and GroupsGraph join at this level but are absent
   * from the activity component's interfaces; BioHomeGraph also has a Singleton part on the root.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      YLMoreFragment_GeneratedInjector,
      YappliReviewDialogFragment_GeneratedInjector,
      YLAuthFragment_GeneratedInjector,
      YLBarcodeReaderFragment_GeneratedInjector,
      HealthConnectFragment_GeneratedInjector,
      TabWebViewFragment_GeneratedInjector,
      YLCustomDetailFragment_GeneratedInjector,
      Form2ListFragment_GeneratedInjector,
      AtomGraph.Fragments,
      ScreensAGraph.Fragments,
      ScreensBGraph.Fragments,
      CouponPointcardGraph.Fragments,
      ValviliaGraph.Fragments,
      Form2Graph.Fragments,
      EbookGraph.Fragments,
      StartGraph.Fragments,
      ScreensDeviceGraph.Fragments,
      NewsGraph.Fragments,
      ShopCatalogGraph.Fragments,
      BioHomeGraph.Fragments,
      PhotoFrameGraph.Fragments,
      GroupsGraph.Fragments {
    /**
     * Built through FragmentCBuilder, which requires the Fragment before build.
     */
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves only the messaging service's injector.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      YLFirebaseMessagingService_GeneratedInjector {
    /**
     * Built through ServiceCBuilder, which requires the Service before build.
     */
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Supplies the view model maps through HiltViewModelFactory's entry point. Activity and fragment
   * factories build one of these for each view model they create.
   */
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Built through ViewModelCBuilder, which requires both a SavedStateHandle and a
     * ViewModelLifecycle.
     */
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
