/*
 * registerSubtype pairs each class with a label in two maps. For the base type, create asks Gson
 * for one delegate adapter per subtype. read picks a delegate by the label, and write picks one by
 * the runtime class and adds the label field when the delegate's output lacks it. create reads the
 * maps when Gson asks for the adapter, so a Gson that has already built it does not see subtypes
 * registered afterwards.
 */
package com.evrinex.data.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a class hierarchy whose concrete class is named by a label field of the JSON
 * object (for example "type"). Objects with an unknown label read as null.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
  private final Class<?> baseType;
  private final String typeFieldName;
  private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
  private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

  private RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName) {
    this.baseType = baseType;
    this.typeFieldName = typeFieldName;
  }

  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
    return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
  }

  /**
   * Throws if either the label or the class is already registered, so the two maps stay
   * one-to-one.
   */
  public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
    if (labelToSubtype.containsKey(label) || subtypeToLabel.containsKey(type)) {
      throw new IllegalArgumentException("types and labels must be unique");
    }
    labelToSubtype.put(label, type);
    subtypeToLabel.put(type, label);
    return this;
  }

  @Override
  public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    // Only the exact base class is handled. A request for a subtype returns null and falls to
    // Gson's other factories, which write no label.
    if (type.getRawType() != baseType) {
      return null;
    }
    final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
    final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
    for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
      // getDelegateAdapter skips this factory, so each subtype uses the adapter Gson would
      // otherwise pick, with no recursion back here.
      TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
      labelToDelegate.put(entry.getKey(), delegate);
      subtypeToDelegate.put(entry.getValue(), delegate);
    }
    return new TypeAdapter<R>() {
      @Override
      public R read(JsonReader in) throws IOException {
        // The whole value is parsed into a tree first, because the label field can come after
        // other fields.
        JsonElement jsonElement = Streams.parse(in);
        if (jsonElement.isJsonNull()) {
          return null;
        }
        // getAsJsonObject throws when the value is not an object, such as a bare string or an
        // array.
        JsonElement labelElement = jsonElement.getAsJsonObject().get(typeFieldName);
        if (labelElement == null || labelElement.isJsonNull()) {
          return null;
        }
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(labelElement.getAsString());
        return delegate == null ? null : delegate.fromJsonTree(jsonElement);
      }

      @Override
      public void write(JsonWriter out, R value) throws IOException {
        if (value == null) {
          out.nullValue();
          return;
        }
        Class<?> srcType = value.getClass();
        // The lookup is by exact class, so an unregistered subclass of a registered type ends in
        // the exception below.
        String label = subtypeToLabel.get(srcType);
        @SuppressWarnings("unchecked")
        TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
        if (delegate == null) {
          throw new JsonParseException("cannot serialize " + srcType.getName());
        }
        JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
        // The label is added only when the delegate's JSON lacks the field, and it goes first,
        // ahead of the delegate's fields.
        if (!jsonObject.has(typeFieldName)) {
          JsonObject clone = new JsonObject();
          clone.add(typeFieldName, new JsonPrimitive(label));
          for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
            clone.add(e.getKey(), e.getValue());
          }
          jsonObject = clone;
        }
        Streams.write(jsonObject, out);
      }
    }.nullSafe();
  }
}
