/*
 * Assigns an already built QuestDetailsViewImpl to the activity's package-private view field;
 * DaggerQuestDetailsComponent.injectActivity calls it with the view from its memoized provider.
 */
package com.rennevio.driver.activity.questdetails;

import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsViewImpl;

import i.a;

public final class QuestDetailsActivityInjector
    implements a<QuestDetailsActivity>
{
    public static void injectView(final QuestDetailsActivity instance, final QuestDetailsViewImpl view)
    {
        instance.view = view;
    }
}
