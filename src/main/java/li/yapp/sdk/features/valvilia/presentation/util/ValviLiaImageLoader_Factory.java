package li.yapp.sdk.features.valvilia.presentation.util;

import dagger.internal.Factory;

import injection.SingletonHolder;

/**
 * create() always returns one shared factory, but every get() builds a new ValviLiaImageLoader.
 */
public final class ValviLiaImageLoader_Factory implements Factory {
  @Override
  public ValviLiaImageLoader get() {
    return newInstance();
  }

  public static ValviLiaImageLoader_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ValviLiaImageLoader newInstance() {
    return new ValviLiaImageLoader();
  }
}
