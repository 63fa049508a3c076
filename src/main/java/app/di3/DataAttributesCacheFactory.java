package app.di3;

import com.evrinex.data.user.cache.attributes.DataAttributesCache;
import com.evrinex.data.user.cache.attributes.DataAttributesCacheImpl;

/**
 * Supplies DataAttributesCache from DataAttributesCacheImpl. This cache is kept apart from
 * UserCache, though both sit in the user cache package.
 */
public final class DataAttributesCacheFactory implements ba.a_2<DataAttributesCache> {
  private final ApplicationModule module;

  private final ba.a_2<DataAttributesCacheImpl> dataAttributesCacheImplProvider;

  public DataAttributesCacheFactory(
      ApplicationModule module,
      ba.a_2<DataAttributesCacheImpl> dataAttributesCacheImplProvider) {

    this.module = module;
    this.dataAttributesCacheImplProvider = dataAttributesCacheImplProvider;
  }

  public static DataAttributesCacheFactory create(
      ApplicationModule module,
      ba.a_2<DataAttributesCacheImpl> dataAttributesCacheImplProvider) {
    return new DataAttributesCacheFactory(module, dataAttributesCacheImplProvider);
  }

  public static DataAttributesCache provideDataAttributesCache(
      ApplicationModule instance, DataAttributesCacheImpl dataAttributesCacheImpl) {
    return d9.b_2.e(
        instance.bindDataAttributesCache(dataAttributesCacheImpl));
  }

  @Override
  public DataAttributesCache get() {
    return provideDataAttributesCache(module, dataAttributesCacheImplProvider.get());
  }
}
