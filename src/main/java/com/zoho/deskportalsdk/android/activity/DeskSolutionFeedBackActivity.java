/*
 * Collects an email address and free-text feedback on a knowledge base article named by the
 * "solutionId" and "solutionTitle" extras. It validates both fields and submits them through
 * DeskSolutionFeedbackViewModel, which is backed by DeskBaseRepository. When DeskFileHandler
 * already has the current user's email, the email field is hidden and that stored address is used.
 * Focus listeners show inline errors as the user leaves a field, and sendComments repeats the
 * checks before submitting. Skipping, whether by the skip button or by back, logs an analytics
 * event tagged with the article id and title, and so does submitting.
 */
package com.zoho.deskportalsdk.android.activity;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.deskportalsdk.R;
import com.zoho.deskportalsdk.android.localdata.DeskFileHandler;
import com.zoho.deskportalsdk.android.model.DeskErrorModel;
import com.zoho.deskportalsdk.android.model.DeskModelWrapper;
import com.zoho.deskportalsdk.android.repository.DeskBaseRepository;
import com.zoho.deskportalsdk.android.util.DrawableHelper;
import com.zoho.deskportalsdk.android.util.PoweredbyHide;
import com.zoho.deskportalsdk.android.util.TypefaceUtils;
import com.zoho.deskportalsdk.android.util.ZDeskEvents;
import com.zoho.deskportalsdk.android.viewmodel.DeskSolutionFeedbackViewModel;

public class DeskSolutionFeedBackActivity extends DeskBaseActivity {

    /**
     * Last non-empty email typed, or the stored user email set at the end of onCreate when the
     * field was left empty.
     */
    String email;
    String feedback;
    /**
     * -1 only until onCreate reads the extras; Bundle.getLong yields 0 if the key is missing.
     */
    long solutionId = -1;
    String solutionTitle;
    FloatingActionButton sendButton;
    EditText emailAddress;
    EditText articleFeedback;
    TextInputLayout textInputLayoutEmail;
    TextInputLayout textInputLayoutFeedback;
    private DeskFileHandler fileHandler;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Every back press, including the toolbar home arrow routed here by onOptionsItemSelected,
        // is logged as a skip after the base handling runs.
        triggerAnEvent(ZDeskEvents.ScreenName.KB_FEEDBACK, ZDeskEvents.Event.CLICK, null, ZDeskEvents.ActionName.KB_ARTICLE_FEEDBACK_SKIP, String.valueOf(solutionId), solutionTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TypefaceUtils.isLoaded) {
            TypefaceUtils.setDefaultFont();
        }
        setContentView(R.layout.desksolution_feed_back_activity);
        // The launching intent must carry extras, since getExtras is dereferenced directly.
        solutionId = getIntent().getExtras().getLong("solutionId");
        solutionTitle = getIntent().getExtras().getString("solutionTitle");
        Toolbar toolbar = findViewById(R.id.deskSolutionFeedbackToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Below Lollipop the back arrow is tinted by hand with the theme's
        // textColorPrimaryInverse, or 0 if it is not resolved; newer versions set the drawable
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            int[] attributes = new int[] { android.R.attr.textColorPrimaryInverse };
            TypedArray typedArray = this.obtainStyledAttributes(typedValue.data, attributes);
            int result = typedArray.getColor(0, 0);
            Drawable icon = DrawableHelper.withContext(DeskSolutionFeedBackActivity.this).withColor(result).withDrawable(AppCompatResources.getDrawable(getApplicationContext(),R.drawable.desk_ic_arrow_back_24dp)).tint().get();
            getSupportActionBar().setHomeAsUpIndicator(icon);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.desk_ic_arrow_back_24dp);
        }
        // Skip logs the same event as back and closes the screen without sending anything.
        findViewById(R.id.deskSkipButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                triggerAnEvent(ZDeskEvents.ScreenName.KB_FEEDBACK, ZDeskEvents.Event.CLICK, null, ZDeskEvents.ActionName.KB_ARTICLE_FEEDBACK_SKIP, String.valueOf(solutionId), solutionTitle);
                finish();
            }
        });
        sendButton = findViewById(R.id.deskSendIcon);
        emailAddress = findViewById(R.id.deskArticleFeedbackEmail);
        articleFeedback = findViewById(R.id.deskArticleFeedback);
        textInputLayoutEmail = findViewById(R.id.deskArticleFeedbackEmailLayout);
        textInputLayoutFeedback = findViewById(R.id.deskArticleFeedbackLayout);

        emailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // An empty field keeps the previous email value; for example, with the field
                // hidden, the stored user email is what gets validated.
                email = TextUtils.isEmpty(emailAddress.getText().toString()) ? email : emailAddress.getText().toString().trim();
                feedback = articleFeedback.getText().toString();
                // Errors appear only when focus leaves the field. Gaining focus with a valid
                // address clears the error text; gaining focus with an invalid one only disables
                // error display.
                if (!hasFocus && (email.equals(null) || email.equals(""))) {
                    textInputLayoutEmail.setErrorEnabled(true);
                    textInputLayoutEmail.setError(getString(R.string.DeskPortal_Errormsg_email_filed_empty));
                } else if (!hasFocus && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    textInputLayoutEmail.setErrorEnabled(true);
                    textInputLayoutEmail.setError(getString(R.string.DeskPortal_Errormsg_invalid_email));
                } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    textInputLayoutEmail.setError(null);
                    textInputLayoutEmail.setErrorEnabled(false);
                } else {
                    textInputLayoutEmail.setErrorEnabled(false);
                }
            }
        });
        articleFeedback.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                email = TextUtils.isEmpty(emailAddress.getText().toString()) ? email : emailAddress.getText().toString();
                feedback = articleFeedback.getText().toString();
                // The empty-feedback error shows only on losing focus; every other case clears it.
                if (!hasFocus && (feedback.equals("") || feedback.equals(null))) {
                    textInputLayoutFeedback.setErrorEnabled(true);
                    textInputLayoutFeedback.setError(getString(R.string.DeskPortal_Errormsg_feedback_empty));
                } else {
                    textInputLayoutFeedback.setError(null);
                    textInputLayoutFeedback.setErrorEnabled(false);
                }

            }
        });
        // Submission goes through sendComments, which validates before anything is sent.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComments(view);
            }
        });
        PoweredbyHide poweredbyHide = new PoweredbyHide();
        poweredbyHide.setListenerToRootView(this, (LinearLayout) findViewById(R.id.desk_powered_by));
        fileHandler = DeskFileHandler.getInstance(getApplicationContext());
        // Prefills email from the stored user; if one exists, the email field is hidden and
        // sendComments validates this stored value.
        email = fileHandler.getCurrentUserEmailID();
        if (!TextUtils.isEmpty(email)) {
            textInputLayoutEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (android.R.id.home == id) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in a fixed order: empty email, then email format, then empty feedback. Only the
     * first failure shows an error; for example, an empty email with feedback "x" shows only the
     * email-empty message. The feedback error is cleared first so an old one does not linger while
     * the email is wrong.
     */
    public void sendComments(View view) {
        email = TextUtils.isEmpty(emailAddress.getText().toString()) ? email : emailAddress.getText().toString().trim();
        feedback = articleFeedback.getText().toString();
        textInputLayoutFeedback.setErrorEnabled(false);
        if (email.equals("")) {
            textInputLayoutEmail.setErrorEnabled(true);
            textInputLayoutEmail.setError(getString(R.string.DeskPortal_Errormsg_email_filed_empty));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            textInputLayoutEmail.setErrorEnabled(true);
            textInputLayoutEmail.setError(getString(R.string.DeskPortal_Errormsg_invalid_email));
        } else if (feedback.equals("") || feedback.equals(null)) {
            textInputLayoutFeedback.setErrorEnabled(true);
            textInputLayoutFeedback.setError(getString(R.string.DeskPortal_Errormsg_feedback_empty));
        } else {
            // The thank-you toast and finish follow right after starting the request, without
            // waiting for the observer's result.
            sendFeedback(email, solutionId, feedback);
            Toast.makeText(getApplicationContext(), R.string.DeskPortal_Helpcenter_feedback_thx_msg, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Logs the submit event first, then gets a ViewModel scoped to this activity, initialises it
     * with the shared repository and observes the LiveData returned for this article.
     */
    private void sendFeedback(final String email, final long solutionId, final String feedback) {
        triggerAnEvent(ZDeskEvents.ScreenName.KB_FEEDBACK, ZDeskEvents.Event.CLICK, null, ZDeskEvents.ActionName.KB_ARTICLE_FEEDBACK_SUBMIT, String.valueOf(solutionId), solutionTitle);
        DeskBaseRepository deskBaseRepository = DeskBaseRepository.getInstance(getApplicationContext());
        DeskSolutionFeedbackViewModel deskSolutionViewModel = ViewModelProviders.of(this).get(DeskSolutionFeedbackViewModel.class);
        deskSolutionViewModel.init(deskBaseRepository);
        deskSolutionViewModel.articleFeedback(email, solutionId, feedback).observe(DeskSolutionFeedBackActivity.this, new Observer<DeskModelWrapper<Boolean>>() {
            @Override
            public void onChanged(@Nullable DeskModelWrapper<Boolean> dataList) {
                DeskErrorModel deskErrorModel = dataList.getErrorModel();
                // An error model takes priority over data; codes other than the two handled
                // produce no toast.
                if (dataList.getErrorModel() != null) {
                    // 101: no network connection, 102: error message from the server
                    if (101 == deskErrorModel.getErrorCode()) {
                        Toast.makeText(DeskSolutionFeedBackActivity.this, R.string.DeskPortal_Error_message_noInternet, Toast.LENGTH_SHORT).show();
                    } else if (102 == deskErrorModel.getErrorCode()) {
                        Toast.makeText(DeskSolutionFeedBackActivity.this, deskErrorModel.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else if (dataList.getData()) {
                    Toast.makeText(DeskSolutionFeedBackActivity.this, R.string.DeskPortal_Helpcenter_feedback_thx_msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
