/*
 * Holds the activity that the view, service and presenter factories read through the
 * package-private activity field.
 */
package com.rennevio.driver.activity.questdetails.di;

import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;

public class QuestDetailsModule
{
    QuestDetailsActivity activity;

    public QuestDetailsModule(final QuestDetailsActivity activity)
    {
        this.activity = activity;
    }
}
