/*
 * Component type returned by Builder.build; callers cast it to DaggerDailyEarningComponent to
 * inject.
 */
package com.rennevio.driver.dailyearnings.di;

public interface DailyEarningComponent {
}
