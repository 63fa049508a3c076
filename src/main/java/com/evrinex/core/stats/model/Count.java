/*
 * Mutable holder of two int counters, total and distinct, both 0 until their setters are called;
 * nothing enforces any relation between them.
 */
package com.evrinex.core.stats.model;

@Deprecated
public class Count {
    private int total;
    private int distinct;

    public int getDistinct() {
        return distinct;
    }

    public int getTotal() {
        return total;
    }

    public void setDistinct(int distinct) {
        this.distinct = distinct;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
