/*
 * Drives the due-payment screen: it reads the due amount from the intent, wires the radio groups,
 * amount field and buttons, and starts each network flow through the injected presenter. The
 * constructor injects the presenter. bindView must run before start or any presenter callback,
 * because it stores the binding and sets presenter.view. On load, a token fetch leads to
 * onTokenReceived, which saves the bearer token and checks the agreement status. The remove link
 * and the submit button then reuse that stored token or the entered amount. A single progress
 * dialog is shared across all flows through showLoading and hideLoading.
 */
package com.rennevio.driver.activity.duepayment.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.ActivityBkash;
import com.rennevio.driver.activity.duepayment.DuePaymentActivity;
import com.rennevio.driver.activity.duepayment.apimodel.InitPaymentRequest;
import com.rennevio.driver.activity.duepayment.apimodel.InitPaymentResponse;
import com.rennevio.driver.activity.duepayment.apimodel.NewTokenResponse;
import com.rennevio.driver.activity.duepayment.di.ActivityModule;
import com.rennevio.driver.activity.duepayment.di.DuePaymentComponentImpl;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.databinding.ProfileFormBinding;
import com.rennevio.driver.helper.CustomDialog;
import com.rennevio.driver.helper.PrefsCache;
import com.rennevio.driver.utilities.CustomAlertDialog;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class DuePaymentViewController implements DuePaymentView {
    /**
     * Either "bkash-tokenized" or "ssl", set by the second radio group and forwarded in
     * onPaymentSuccess; null until a button in that group is checked.
     */
    String paymentMode;
    DuePaymentPresenter presenter;
    private ProfileFormBinding binding;
    private DuePaymentActivity activity;
    private PrefsCache preferences;
    private CustomDialog progressDialog;
    /**
     * Due amount from the intent extra; only its absolute value serves as the payment limit, so
     * -250 and 250 both allow up to 250.
     */
    private int dueAmount = 0;
    /**
     * Amount to pay; the amount field's text watcher updates it, and the submit button checks it
     * against the due amount.
     */
    private int payableAmount = 0;

    /**
     * Builds the DI component from the application component and an ActivityModule for this
     * activity, then injects presenter into this controller.
     */
    public DuePaymentViewController(DuePaymentActivity activity) {
        this.activity = activity;
        preferences = PrefsCache.getInstance(activity);
        ((DuePaymentComponentImpl) DuePaymentComponentImpl.builder()
                .setAppComponent(BaseAppController.getInstance().getAppComponent())
                .setPresenterModule(new ActivityModule(activity))
                .build())
                .injectPresenter(this);
    }

    /**
     * Starts a token fetch; presenter.view must already be set by bindView, or the presenter's
     * cast-and-call on the view fails.
     */
    public void start() {
        presenter.disposables.add(presenter.fetchOAuthToken());
    }

    public void bindView(ProfileFormBinding binding) {
        this.binding = binding;
        this.presenter.view = this;

        Bundle bundle = activity.getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent; the limit is then 0, and submit can only
        // show the zero-amount toast.
        dueAmount = bundle.getInt("TAG_DUE_AMOUNT");
        payableAmount = Math.abs(dueAmount);

        // Shows the due as a negative amount with any minus sign stripped, so -250 and 250 both
        // display "-৳250".
        binding.firstText.setText(new StringBuilder("-৳")
                .append(String.valueOf(dueAmount).replace("-", "")).toString());

        binding.firstRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // Full payment locks the field to the whole due, for example "৳250"; the text
                // watcher then sets payableAmount to 250 and shows submit.
                case R.id.radioButton_full_payment:
                    binding.inputField.setEnabled(false);
                    binding.inputField.setText(new StringBuilder("৳")
                            .append(Math.abs(dueAmount)).toString());
                    break;
                // Partial payment unlocks the field and puts the cursor after the current text so
                // the user can edit the amount.
                case R.id.radioButton_partial_payment:
                    binding.inputField.setEnabled(true);
                    binding.inputField.setSelection(binding.inputField.length());
                    binding.inputField.requestFocus();
                    break;
            }
        });

        binding.secondRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioButton_bkash:
                    binding.thirdText.setVisibility(View.VISIBLE);
                    paymentMode = "bkash-tokenized";
                    break;
                case R.id.radioButton_card:
                    binding.thirdText.setVisibility(View.GONE);
                    paymentMode = "ssl";
                    break;
            }
        });

        // Checked only after the listeners are registered, so any group listener these calls
        // trigger runs and applies its starting state.
        binding.secondRadio.setChecked(true);
        binding.firstRadio.setChecked(true);

        // Token fetch on bind; its success path leads to onTokenReceived and the status check that
        // decides whether the remove link is shown.
        presenter.disposables.add(presenter.fetchOAuthToken());

        // The remove link asks for confirmation, then cancels the agreement using the stored
        // token; the result goes to presenter.onCancelResponse or onCancelError.
        binding.secondText.setOnClickListener(view -> {
            String dialogTitle = activity.getString(R.string.remove_bkash_number);
            String dialogMessage = activity.getString(R.string.remove_bkash_number_confirm_msg);

            try {
                final CustomAlertDialog dialog = new CustomAlertDialog(activity);
                dialog.setTitle(dialogTitle);
                dialog.setMessage(dialogMessage);
                dialog.setPositveButton(activity.getString(R.string.ok), view12 -> {
                    dialog.dismiss();
                    // Reads the token that onTokenReceived saved with its "Bearer " prefix.
                    String authToken = preferences.getString(AppConstants.bkashAuthToken);
                    ((DuePaymentViewController) presenter.view).showLoading();
                    presenter.disposables.add(
                            presenter.repository.isNetworkAvailable()
                                    .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                                    .filter(TrueBooleanGate.INSTANCE)
                                    .flatMap((Function<Boolean, ObservableSource<?>>) it -> presenter.cancelAgreement(authToken, it))
                                    .subscribeOn(presenter.schedulers.computationScheduler())
                                    .observeOn(presenter.schedulers.mainThreadScheduler())
                                    .subscribe(response -> presenter.onCancelResponse((Response) response),
                                            throwable -> presenter.onCancelError(throwable))
                    );
                });
                dialog.setNegativeButton(
                        activity.getString(R.string.cancel),
                        new DismissOnClickListener(dialog));
                dialog.show();
            } catch (Exception e) {
                e.getStackTrace();
            }
        });

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the ৳ prefix: if it is deleted, the text resets to "৳" with the cursor at
                // the end. That setText call re-enters this watcher, which now finds the prefix
                // and stops.
                if (!s.toString().startsWith("৳")) {
                    binding.inputField.setText("৳");
                    Selection.setSelection(binding.inputField.getText(),
                            binding.inputField.getText().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips ৳ and parses the rest, so "৳120" gives payableAmount 120. Clearing the
                // field to "৳" hides submit but keeps the previous payableAmount. Integer.parseInt
                // throws NumberFormatException on non-digit text or on values beyond the int
                // range.
                if (s.toString().replace("৳", "").length() > 0) {
                    binding.submitButton.setVisibility(View.VISIBLE);
                    payableAmount = Integer.parseInt(s.toString().replace("৳", ""));
                } else {
                    binding.submitButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        binding.submitButton.setOnClickListener(view -> {
            // The accepted range is 1 up to the absolute due. With a due of -250: 120 opens the
            // confirmation, 300 shows the over-due toast, 0 shows the zero toast, and a negative
            // amount matches no branch.
            if (payableAmount > 0 && payableAmount <= Math.abs(dueAmount)) {
                String dialogTitle = activity.getString(R.string.payment_confirmation);
                String dialogMessage = activity.getString(
                        R.string.proceed_for_payment_dialog_text,
                        payableAmount);

                try {
                    final CustomAlertDialog dialog = new CustomAlertDialog(activity);
                    dialog.setTitle(dialogTitle);
                    dialog.setMessage(dialogMessage);
                    dialog.setPositveButton(activity.getString(R.string.ok), view1 -> {
                        dialog.dismiss();
                        // Reads payableAmount at the moment OK is tapped.
                        InitPaymentRequest initPaymentRequest = new InitPaymentRequest(payableAmount);
                        ((DuePaymentViewController) presenter.view).showLoading();
                        presenter.disposables.add(
                                presenter.repository.isNetworkAvailable()
                                        .doOnNext((Consumer<Boolean>) available -> {
                                            // doOnNext runs on the computation scheduler, so
                                            // hiding the loader when offline is posted to the UI
                                            // thread; the filter then still passes the value on.
                                            if (!available) {
                                                activity.runOnUiThread(this::hideLoading);
                                            }
                                        })
                                        .filter(TrueBooleanGuard.INSTANCE)
                                        .flatMap((Function<Boolean, ObservableSource<?>>) it -> presenter.initDuePayment(initPaymentRequest, it))
                                        .subscribeOn(presenter.schedulers.computationScheduler())
                                        .observeOn(presenter.schedulers.mainThreadScheduler())
                                        .subscribe(response -> presenter.onPaymentResponse((Response) response),
                                                throwable -> presenter.onPaymentError(throwable)));
                    });
                    dialog.setNegativeButton(activity.getString(R.string.cancel), new CancelOnClickListener(dialog));
                    dialog.show();
                } catch (Exception e) {
                    e.getStackTrace();
                }

            } else if (payableAmount > Math.abs(dueAmount)) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.grater_than_due_amount_msg),
                        Toast.LENGTH_SHORT)
                        .show();
            } else if (payableAmount == 0) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.grater_than_zero_amount_msg),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });

    }

    /**
     * Creates the non-cancelable dialog lazily and shows it if it is not already showing. Repeated
     * calls while it shows do nothing, so overlapping flows share one dialog and the first
     * hideLoading closes it.
     */
    public void showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = new CustomDialog(activity);
                progressDialog.setCancelable(false);
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } else if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog and drops it, so the next showLoading builds a new one; a call while
     * nothing is showing does nothing.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * true, after a successful status check, shows the remove link and the payment message; false,
     * on 422, hides the link and shows the terms text.
     */
    public void setBkashMode(boolean mode) {
        binding.secondText.setVisibility(mode ? View.VISIBLE : View.GONE);
        binding.thirdText.setText(mode ? activity.getString(R.string.bkash_payment_msg) :
                activity.getString(R.string.due_payment_tnc));
    }

    /**
     * Called after an agreement cancel: true hides the remove link, and the terms text is shown in
     * either case.
     */
    public void setDuePaymentMode(boolean mode) {
        binding.secondText.setVisibility(mode ? View.GONE : View.VISIBLE);
        binding.thirdText.setText(activity.getString(R.string.due_payment_tnc));
    }

    /**
     * Saves the access token as "Bearer <token>", so "abc" becomes "Bearer abc", then checks the
     * agreement status with it; a null response does nothing.
     */
    public void onTokenReceived(NewTokenResponse newToken) {
        if (newToken != null) {
            preferences.putString(
                    AppConstants.bkashAuthToken,
                    new StringBuilder("Bearer ")
                            .append(newToken.getAccessToken())
                            .toString());
            String authToken = preferences.getString(AppConstants.bkashAuthToken);
            ((DuePaymentViewController) presenter.view).showLoading();
            presenter.disposables.add(
                    presenter.repository.isNetworkAvailable()
                            .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
                            .filter(TrueBooleanCheck.INSTANCE)
                            .flatMap((Function<Boolean, ObservableSource<?>>) it -> presenter.checkBkashStatus(authToken, it))
                            .subscribeOn(presenter.schedulers.computationScheduler())
                            .observeOn(presenter.schedulers.mainThreadScheduler())
                            .subscribe(response -> presenter.onStatusResponse((Response) response),
                                    throwable -> presenter.onStatusError(throwable)));
        }
    }

    /**
     * Opens ActivityBkash with the paid amount, the invoice number and paymentMode; a null
     * response does nothing.
     */
    public void onPaymentSuccess(InitPaymentResponse initPaymentResponse) {
        if (initPaymentResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_DUE_PAYABLE_AMOUNT", payableAmount);
            bundle.putString("KEY_PAYMENT_INVOICE_NO", initPaymentResponse.getInvoiceNumber());
            bundle.putString("KEY_PAYMENT_MODE",
                    paymentMode);
            ActivityBkash.start(activity, bundle, 0);
        }
    }
}
