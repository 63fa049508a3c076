/*
 * Converts between JSON and Java objects with one Gson instance, routing each call through New
 * Relic's GsonInstrumentation wrappers. It offers overloads for a plain Class, for a TypeToken
 * carrying generic type information, and for re-mapping an object that is already in memory.
 */
package com.evrinex.data.common.serializer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

@Instrumented
public class Serializer {

  /**
   * Created once per Serializer and shared by all of its methods.
   */
  private final Gson gson = new Gson();

  public <T> T deserialize(String data, Class<T> clazz) {
    if (gson instanceof Gson) {
      return GsonInstrumentation.fromJson(gson, data, clazz);
    } else {
      return gson.fromJson(data, clazz);
    }
  }

  public String serialize(Object data, Class clazz) {
    if (gson instanceof Gson) {
      return GsonInstrumentation.toJson(gson, data, clazz);
    } else {
      return gson.toJson(data, clazz);
    }
  }

  /**
   * Re-maps an in-memory object to another type by serializing it to a JSON tree and parsing that
   * text back as clazz. For example, a map holding {"id": 5} becomes an entity whose id is 5.
   */
  public <T> T deserialize(Object data, Class<T> clazz) {
    final String dataString = gson.toJsonTree(data).toString();
    if (gson instanceof Gson) {
      return GsonInstrumentation.fromJson(gson, dataString, clazz);
    } else {
      return gson.fromJson(dataString, clazz);
    }
  }

  /**
   * Uses the token's Type rather than a Class, so generic element types such as List<Foo> survive
   * the conversion.
   */
  public String serialize(Object data, TypeToken typeToken) {
    if (gson instanceof Gson) {
      return GsonInstrumentation.toJson(gson, data, typeToken.getType());
    } else {
      return gson.toJson(data, typeToken.getType());
    }
  }

  /**
   * The element type T is not checked at runtime; the TypeToken alone decides what Gson builds, so
   * it must describe a BaseHydraEntityCollection of the expected element type.
   */
  public <T> BaseHydraEntityCollection<T> deserialize(String data, TypeToken typeToken) {
    if (gson instanceof Gson) {
      return GsonInstrumentation.fromJson(gson, data, typeToken.getType());
    } else {
      return gson.fromJson(data, typeToken.getType());
    }
  }
}
