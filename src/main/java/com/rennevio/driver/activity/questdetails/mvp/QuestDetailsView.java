/*
 * Empty view contract; the presenter stores this type but casts it to QuestDetailsViewImpl for
 * every call.
 */
package com.rennevio.driver.activity.questdetails.mvp;

public interface QuestDetailsView
{
}
