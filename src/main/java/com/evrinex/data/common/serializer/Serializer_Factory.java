package com.evrinex.data.common.serializer;

import ba.a_2;

public final class Serializer_Factory implements a_2<Serializer> {
  private static final Serializer_Factory INSTANCE = new Serializer_Factory();

  @Override
  public Serializer get() {
    return newInstance();
  }

  public static Serializer_Factory create() {
    return INSTANCE;
  }

  public static Serializer newInstance() {
    return new Serializer();
  }
}
