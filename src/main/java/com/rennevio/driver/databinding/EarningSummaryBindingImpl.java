/*
 * Renders an EarnigResponseModel into the earnings summary card. Total earning and due are shown
 * as "Tk. " amounts and the trip count as plain text; the due is coloured primary when zero or
 * positive and red when negative. The due-payment button is shown only when the due is negative
 * and the model enables due collection. setEarnings, a model property change or invalidateAll sets
 * a dirty bit, and executeBindings then recomputes and sets all five view properties together.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevio.driver.R;
import com.rennevio.driver.activity.earnings.EarnigResponseModel;

public class EarningSummaryBindingImpl extends EarningSummaryBinding {

  /**
   * Maps the seven views found only by id to indices 5 to 11; indices 0 to 4 are the root layout,
   * the three total texts and the due button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_see_promotion, 5);
    sViewsWithIds.put(R.id.liner_total_earning, 6);
    sViewsWithIds.put(R.id.imageView_total_earning, 7);
    sViewsWithIds.put(R.id.liner_total_trip, 8);
    sViewsWithIds.put(R.id.imageView_total_trip, 9);
    sViewsWithIds.put(R.id.total_due_layout, 10);
    sViewsWithIds.put(R.id.imageView_total_due, 11);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView totalEarningText;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView totalTripText;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView totalDueText;

  /**
   * Bit 0x1 is a model change and 0x2 a full refresh; the higher bits are only set on the local
   * copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public EarningSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private EarningSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (ImageView) bindings[11]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (AppCompatTextView) bindings[5]
        , (LinearLayout) bindings[10]
    );
    this.totalDueButton.setTag(null);
    this.summaryLayout.setTag(null);
    this.totalEarningText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.totalEarningText.setTag(null);
    this.totalTripText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.totalTripText.setTag(null);
    this.totalDueText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.totalDueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2, which matches the 0x3 mask, so the next pass recomputes
      // everything.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 13, the id setEarnings notifies, is accepted. A value of another type
    // throws ClassCastException and null clears the model.
    if (13 == variableId) {
      setEarnings((EarnigResponseModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEarnings(@Nullable EarnigResponseModel Earnings) {
    // Observes the new model in slot 0 and drops the observer on the previous one, so only the
    // current model's changes trigger rebinds.
    updateRegistration(0, Earnings);
    this.earnings = Earnings;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onModelChanged((com.rennevio.driver.activity.earnings.EarnigResponseModel) object, fieldId);
    }
    return false;
  }

  private boolean onModelChanged(com.rennevio.driver.activity.earnings.EarnigResponseModel Earnings, int fieldId) {
    // Only field id 0 marks the model dirty; notifications for any other property id are ignored
    // and return false.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets changes made during the pass schedule another one.
      mDirtyFlags = 0;
    }
    EarnigResponseModel model = earnings;
    java.lang.String totalEarningTextValue = null;
    java.lang.String totalTripTextValue = null;
    java.lang.String totalDueTextValue = null;
    int modelTotalEarning = 0;
    int modelTotalTrip = 0;
    int modelTotalDue = 0;
    boolean modelTotalDueNotNegative = false;
    boolean modelTotalDueNegative = false;
    boolean modelIsEnableDueCollection = false;
    int totalDueTextColor = 0;
    int totalDueButtonVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves all three amounts at zero, so the card shows "Tk. 0", "0" and "Tk. 0"
      // in the primary colour with the button hidden.
      if (model != null) {
        modelTotalEarning = model.getTotalEarning();
        modelTotalTrip = model.getTotalTripCount();
        modelTotalDue = model.getDue();
      }
      totalEarningTextValue = "Tk. " + modelTotalEarning;
      totalTripTextValue = "" + modelTotalTrip;
      totalDueTextValue = "Tk. " + modelTotalDue;

      // Zero counts as not negative, so a due of 0 is shown in the primary colour and never offers
      // the payment button.
      modelTotalDueNotNegative = (modelTotalDue) >= (0);
      modelTotalDueNegative = !modelTotalDueNotNegative;
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelTotalDueNotNegative) {
          // The bits set here exist only on the local copy. Of them, only 0x80 (due negative) is
          // tested later, to decide whether to read the collection flag.
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelTotalDueNegative) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      // Resolves the colour resource through the due text view.
      totalDueTextColor = ViewDataBinding.getColorFromResource(totalDueText,
          modelTotalDueNotNegative ? R.color.colorPrimary : R.color.red);
    }
    // the due collection flag is only read while the due amount is negative
    if ((dirtyFlags & 0x80L) != 0 && model != null) {
      modelIsEnableDueCollection = model.isEnableDueCollection();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Keeps the flag false for a non-negative due. For example, a due of -150 with collection
      // enabled gives VISIBLE, while a due of 200 gives GONE whatever the flag says.
      if (!modelTotalDueNegative) {
        modelIsEnableDueCollection = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (modelIsEnableDueCollection) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      totalDueButtonVisibility = modelIsEnableDueCollection ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All five view updates run together whenever either bit is set, since they all come from
      // the same model read.
      this.totalDueButton.setVisibility(totalDueButtonVisibility);
      TextViewBindingAdapter.setText(this.totalEarningText, totalEarningTextValue);
      TextViewBindingAdapter.setText(this.totalTripText, totalTripTextValue);
      TextViewBindingAdapter.setText(this.totalDueText, totalDueTextValue);
      this.totalDueText.setTextColor(totalDueTextColor);
    }
  }
}
