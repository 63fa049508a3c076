/*
 * Holds one level-progress record as Gson reads it from JSON: three int counters, a percent value
 * and a term string. Each field is bound to the JSON key of the same name. The class is marked
 * @Deprecated and does no checks or arithmetic. percents is stored as given, not derived from
 * beginning, done and end.
 */
package com.evrinex.data.level.entity;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class LevelProgressEntity {

    /**
     * Gson leaves a field untouched when its key is absent, so missing ints stay 0 and a missing
     * term stays null.
     */
    @SerializedName("beginning")
    private int beginning;
    @SerializedName("done")
    private int done;
    @SerializedName("end")
    private int end;
    @SerializedName("percents")
    private int percents;
    @SerializedName("term")
    private String term;

    public int getBeginning() {
        return beginning;
    }

    public int getDone() {
        return done;
    }

    public int getEnd() {
        return end;
    }

    public int getPercents() {
        return percents;
    }

    public String getTerm() {
        return term;
    }

    public void setBeginning(int beginning) {
        this.beginning = beginning;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setPercents(int percents) {
        this.percents = percents;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
