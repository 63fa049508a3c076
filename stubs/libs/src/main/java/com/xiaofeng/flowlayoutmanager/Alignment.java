/*
 * Stand-in for the flowlayoutmanager library's Alignment, written for this project from its
 * callers: where FlowLayoutManager places each row of items.
 */
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT, CENTER, RIGHT
}
