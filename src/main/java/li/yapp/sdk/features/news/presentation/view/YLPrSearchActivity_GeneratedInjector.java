/*
 * Gives the activity component a method that fills YLPrSearchActivity's injected members; Hilt's
 * generated code casts the component to this interface to call it.
 */
package li.yapp.sdk.features.news.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPrSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLPrSearchActivity_GeneratedInjector {
  void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity);
}
