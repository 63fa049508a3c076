/*
 * Exposes the package-private TagAdapter constructor through a public static method.
 */
package com.evrinex.evrinex.core.task.view.adapter;

import android.content.Context;


public final class TagAdapterFactory {
  public static TagAdapter newInstance(Context context) {
    return new TagAdapter(context);
  }
}
