/*
 * Injection entry point installed in the activity component; its single method sets the splash
 * activity's injected members when the Hilt base class calls it.
 */
package li.yapp.sdk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLSplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLSplashActivity_GeneratedInjector {
  void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}
