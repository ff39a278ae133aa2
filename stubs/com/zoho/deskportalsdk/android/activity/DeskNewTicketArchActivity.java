// Stand-in for the Zoho Desk portal SDK's DeskNewTicketArchActivity: the new-ticket form, built in
// code: the ticket fields the app chose to show, by their API names (prefilled with the values it gave,
// locked when not editable), with the ticket's subject and description. Submitting keeps the ticket
// in the repository.
package com.zoho.deskportalsdk.android.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.deskportalsdk.ZohoDeskPortalSDK;
import com.zoho.deskportalsdk.android.model.PreFillTicketFiled;
import com.zoho.deskportalsdk.android.network.DeskTicketResponse;
import com.zoho.deskportalsdk.android.repository.DeskBaseRepository;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeskNewTicketArchActivity extends DeskBaseActivity {
    private static final String SUBJECT = "subject";
    private static final String DESCRIPTION = "description";
    private final Map<String, EditText> fieldInputs = new LinkedHashMap<>();
    private EditText subject;
    private EditText description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZohoDeskPortalSDK portal = ZohoDeskPortalSDK.getInstance(getApplication());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        ScrollView scroll = new ScrollView(this);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);
        scroll.addView(form);

        TextView title = new TextView(this);
        title.setText("Add Ticket");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        form.addView(title);
        for (String name : portal.getTicketsFieldsListTobeShown()) {
            EditText input = addInput(form, name);
            for (PreFillTicketFiled field : portal.getPreFilledTicketFields()) {
                if (name.equals(field.getFieldAPIName())) {
                    input.setText(field.getFieldValue());
                    input.setEnabled(field.isEditable());
                }
            }
            fieldInputs.put(name, input);
        }
        // subject and description are the ticket's own fields (by those API names), shown where listed or else here.
        subject = fieldInputs.containsKey(SUBJECT) ? fieldInputs.remove(SUBJECT) : addInput(form, "Subject");
        description = fieldInputs.containsKey(DESCRIPTION) ? fieldInputs.remove(DESCRIPTION) : addInput(form, "Description");
        description.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        description.setMinLines(4);
        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> submit());
        form.addView(submit);
        setContentView(scroll);
    }

    private EditText addInput(LinearLayout form, String label) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        form.addView(labelView);
        EditText input = new EditText(this);
        form.addView(input);
        return input;
    }

    private void submit() {
        if (TextUtils.isEmpty(subject.getText().toString().trim())) {
            subject.setError("Subject cannot be empty");
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, EditText> entry : fieldInputs.entrySet()) {
            fields.put(entry.getKey(), entry.getValue().getText().toString());
        }
        DeskTicketResponse ticket = DeskBaseRepository.getInstance(getApplicationContext())
                .createTicket(subject.getText().toString().trim(), description.getText().toString(), fields);
        Toast.makeText(this, "Ticket #" + ticket.getTicketNumber() + " submitted", Toast.LENGTH_SHORT).show();
        finish();
    }
}
