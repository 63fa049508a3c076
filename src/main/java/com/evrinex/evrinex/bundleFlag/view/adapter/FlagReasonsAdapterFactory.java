package com.evrinex.evrinex.bundleFlag.view.adapter;

import android.content.Context;

public final class FlagReasonsAdapterFactory {

  /**
   * Returns a new adapter on every call; the constructor is package-private, so code in other
   * packages builds it here.
   */
  public static FlagReasonsAdapter provide(Context context) {
    return new FlagReasonsAdapter(context);
  }
}
