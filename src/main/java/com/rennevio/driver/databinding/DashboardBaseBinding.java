/*
 * Gives the dashboard screen typed, direct access to its coordinator layout, three images, two
 * card views, two ZohoCardView cards and the toolbar. A subclass locates these views and hands
 * them in through the protected constructor. The toolbar is an included layout with its own
 * binding, and it is linked to this binding as a contained child.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DashboardBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  public final android.widget.ImageView firstImage;
  @NonNull
  public final android.widget.ImageView secondImage;
  @NonNull
  public final android.widget.ImageView thirdImage;
  @NonNull
  public final com.rennevio.driver.databinding.ToolbarBaseBinding toolbar;
  @NonNull
  public final androidx.cardview.widget.CardView firstCard;
  @NonNull
  public final androidx.cardview.widget.CardView secondCard;
  @NonNull
  public final com.rennevio.driver.utilities.ZohoCardView firstZohoCard;
  @NonNull
  public final com.rennevio.driver.utilities.ZohoCardView secondZohoCard;

  /**
   * The subclass must pass the views in this exact order. Each kept field is assigned from the
   * argument of the same name. The binding component, the root and the local field count go
   * straight to ViewDataBinding.
   */
  protected DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , android.widget.ImageView centerImageDashboard
    , android.widget.ImageView centerImageLogo
    , android.widget.ImageView headerImage
    , android.widget.ImageView firstImage
    , android.widget.ImageView secondImage
    , android.widget.ImageView fourImage
    , android.widget.ImageView thirdImage
    , android.widget.ImageView imageCompanyLogo
    , com.rennevio.driver.databinding.ToolbarBaseBinding toolbar
    , android.widget.LinearLayout llCloseShift
    , android.widget.LinearLayout llCovid19Info
    , android.widget.LinearLayout llCovid19Notice
    , android.widget.LinearLayout llOrderInfo
    , android.widget.LinearLayout llProfile
    , androidx.cardview.widget.CardView firstCard
    , androidx.cardview.widget.CardView secondCard
    , com.rennevio.driver.utilities.ZohoCardView firstZohoCard
    , com.rennevio.driver.utilities.ZohoCardView secondZohoCard
    , TextView tvCalendar
    , androidx.appcompat.widget.AppCompatTextView tvOrderRequestCount
    , androidx.appcompat.widget.AppCompatTextView tvShiftTime
    , LinearLayout tvZohoCloseShift
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding makes its rebind requests go through this
    // binding, so both refresh in the same pass.
    setContainedBinding(this.toolbar);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstZohoCard = firstZohoCard;
    this.secondZohoCard = secondZohoCard;
  }
}
