/*
 * Produces DataAttributesCache values for injection: get() fetches a DataAttributesCacheImpl, the
 * module returns it as the interface, and Preconditions.checkNotNullFromProvides rejects null.
 */
package app.di3;

import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.cache.attributes.DataAttributesCacheImpl;

public final class DataAttributesCacheFactory implements dagger.internal.Factory<DataAttributesCache> {
  private final ApplicationModule module;

  /**
   * This provider is the only source of cache objects. This class never constructs one itself.
   */
  private final javax.inject.Provider<DataAttributesCacheImpl> dataAttributesCacheImplProvider;

  public DataAttributesCacheFactory(
      ApplicationModule module,
      javax.inject.Provider<DataAttributesCacheImpl> dataAttributesCacheImplProvider) {

    this.module = module;
    this.dataAttributesCacheImplProvider = dataAttributesCacheImplProvider;
  }

  public static DataAttributesCacheFactory create(
      ApplicationModule module,
      javax.inject.Provider<DataAttributesCacheImpl> dataAttributesCacheImplProvider) {
    return new DataAttributesCacheFactory(module, dataAttributesCacheImplProvider);
  }

  /**
   * The module argument is needed only to reach its package-private bind method. The method adds
   * no state and performs no conversion.
   */
  public static DataAttributesCache provideDataAttributesCache(
      ApplicationModule instance, DataAttributesCacheImpl dataAttributesCacheImpl) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.bindDataAttributesCache(dataAttributesCacheImpl));
  }

  /**
   * Each call is a fresh provider lookup, so this factory stores nothing between calls.
   */
  @Override
  public DataAttributesCache get() {
    return provideDataAttributesCache(module, dataAttributesCacheImplProvider.get());
  }
}
