/*
 * Empty type returned by the builder; callers cast it to DaggerQuestDetailsComponent to reach its
 * inject methods.
 */
package com.rennevio.driver.activity.questdetails.di;

public interface QuestDetailsComponent
{
}
