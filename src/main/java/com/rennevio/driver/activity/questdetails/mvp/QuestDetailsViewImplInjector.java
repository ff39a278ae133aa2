/*
 * Sets the view's package-private presenter field; DaggerQuestDetailsComponent.injectView calls it
 * while the view's constructor runs.
 */
package com.rennevio.driver.activity.questdetails.mvp;

import i.a;

public final class QuestDetailsViewImplInjector
    implements a<QuestDetailsViewImpl>
{
    public static void injectPresenter(final QuestDetailsViewImpl instance, final QuestDetailsPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
