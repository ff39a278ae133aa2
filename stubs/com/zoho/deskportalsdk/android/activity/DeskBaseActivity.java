// Stand-in for the Zoho Desk portal SDK's DeskBaseActivity: the base of the portal's screens. The
// SDK's layout and menu resources do not exist here, so the navigation layout
// (R.layout.activity_desk_navigation: toolbar with title, content container, drawer with the
// portal's modules) and the options menu (R.menu.activity_desk_navigation) are built in code for
// those ids. Errors are shown over the content with a retry button.
package com.zoho.deskportalsdk.android.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zoho.deskportalsdk.R;
import com.zoho.deskportalsdk.android.model.DeskErrorModel;
import com.zoho.deskportalsdk.android.util.ZDeskEvents;

public class DeskBaseActivity extends AppCompatActivity {
    protected int serverMsgResource;
    protected View mErrorLayout;
    private TextView errorText;

    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID == R.layout.activity_desk_navigation) {
            setContentView(buildNavigationLayout());
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public MenuInflater getMenuInflater() {
        final MenuInflater inflater = super.getMenuInflater();
        return new MenuInflater(this) {
            @Override
            public void inflate(int menuRes, Menu menu) {
                if (menuRes == R.menu.activity_desk_navigation) {
                    menu.add(Menu.NONE, R.id.nav_menu, Menu.NONE, "Menu").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                } else {
                    inflater.inflate(menuRes, menu);
                }
            }
        };
    }

    private View buildNavigationLayout() {
        DrawerLayout drawer = new DrawerLayout(this);
        drawer.setId(R.id.drawer_layout);

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar);
        TypedValue primary = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true)) {
            toolbar.setBackgroundColor(primary.data);
        }
        TextView title = new TextView(this);
        title.setId(R.id.desk_title);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        toolbar.addView(title, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content_container);
        content.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        drawer.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        NavigationView navigation = new NavigationView(this);
        navigation.setId(R.id.nav_view);
        Menu menu = navigation.getMenu();
        menu.add(1, R.id.desk_nav_help_center, 0, "Knowledge Base");
        menu.add(1, R.id.desk_nav_community, 1, "Community");
        menu.add(1, R.id.desk_nav_tickets_history, 2, "My Tickets");
        menu.add(1, R.id.desk_nav_add_ticket, 3, "Add Ticket");
        menu.add(1, R.id.desk_nav_live_chat, 4, "Live Chat");
        menu.setGroupCheckable(1, true, true);
        drawer.addView(navigation, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.END));
        return drawer;
    }

    protected void triggerAnEvent(ZDeskEvents.ScreenName screenName, ZDeskEvents.Event event, ZDeskEvents.SourceName sourceName,
            ZDeskEvents.ActionName actionName, String id, String title) {
        Log.d("ZohoDeskPortalSDK", "event " + screenName + " " + event + " " + sourceName + " " + actionName + " " + id + " " + title);
    }

    protected void checkAndHideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void handleError(DeskErrorModel errorModel, boolean showAsToast) {
        if (mErrorLayout == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setBackgroundColor(Color.WHITE);
            errorText = new TextView(this);
            errorText.setGravity(Gravity.CENTER);
            layout.addView(errorText);
            Button retry = new Button(this);
            retry.setText("Retry");
            retry.setOnClickListener(v -> retry());
            layout.addView(retry);
            View container = findViewById(R.id.content_container);
            ViewGroup parent = container instanceof ViewGroup ? (ViewGroup) container : (ViewGroup) findViewById(android.R.id.content);
            parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mErrorLayout = layout;
        }
        String message;
        if (errorModel.getErrorCode() == 101) {
            message = "No internet connection.";
        } else if (serverMsgResource == R.string.DeskPortal_Errormsg_ticket_fetch_failed) {
            message = "Unable to fetch the ticket. " + errorModel.getErrorMsg();
        } else {
            message = errorModel.getErrorMsg();
        }
        errorText.setText(message);
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorLayout.bringToFront();
    }

    protected void retry() {
    }
}
