/*
 * Creates a QuestDetailsViewImpl for the module's activity. Constructing the view builds its own
 * component and injects its presenter, so each get also builds that second graph.
 */
package com.rennevio.driver.activity.questdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsViewImpl;

public final class QuestDetailsViewFactory
    implements dagger.internal.Factory<QuestDetailsViewImpl>
{
    private final QuestDetailsModule module;

    public QuestDetailsViewFactory(final QuestDetailsModule module)
    {
        this.module = module;
    }

    @Override
    public QuestDetailsViewImpl get()
    {
        QuestDetailsModule module = this.module;
        QuestDetailsViewImpl view = new QuestDetailsViewImpl(module.activity);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
