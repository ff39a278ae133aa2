/*
 * Type that DaggerServiceCenterComponent.Builder.build returns; it declares no methods, so
 * injection calls need the concrete class.
 */
package com.rennevio.driver.activity.servicecenter.di;

public interface ServiceCenterComponent {
}
