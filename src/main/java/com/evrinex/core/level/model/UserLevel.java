/*
 * Mutable bean for a user's level that extends BaseHydraItem with a colour, a title, a goal title,
 * a completion percentage and a finished flag.
 */
package com.evrinex.core.level.model;

import com.evrinex.core.common.model.BaseHydraItem;

@Deprecated
public class UserLevel extends BaseHydraItem
{
    private String color;
    private String goalTitle;
    /**
     * Set independently of finished, and neither setter updates the other, so the two agree only
     * if whoever fills the bean sets both.
     */
    private int percents;
    private String title;
    private boolean finished;

    public String getColor()
    {
        return color;
    }

    public String getGoalTitle()
    {
        return goalTitle;
    }

    public int getPercents()
    {
        return percents;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isFinished()
    {
        return finished;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public void setGoalTitle(String goalTitle)
    {
        this.goalTitle = goalTitle;
    }

    public void setPercents(int percents)
    {
        this.percents = percents;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
