/*
 * Mutable holder for a level range with beginning, done and end counts, a percentage and a term
 * string.
 */
package com.evrinex.core.level.model;

@Deprecated
public class LevelProgress
{
    private int beginning;
    private int done;
    private int end;
    /**
     * Stored as given, since no method here computes it from beginning, done and end.
     */
    private int percents;
    private String term;

    public int getBeginning()
    {
        return beginning;
    }

    public int getDone()
    {
        return done;
    }

    public int getEnd()
    {
        return end;
    }

    public int getPercents()
    {
        return percents;
    }

    public String getTerm()
    {
        return term;
    }

    public void setBeginning(int beginning)
    {
        this.beginning = beginning;
    }

    public void setDone(int done)
    {
        this.done = done;
    }

    public void setEnd(int end)
    {
        this.end = end;
    }

    public void setPercents(int percents)
    {
        this.percents = percents;
    }

    public void setTerm(String term)
    {
        this.term = term;
    }
}
