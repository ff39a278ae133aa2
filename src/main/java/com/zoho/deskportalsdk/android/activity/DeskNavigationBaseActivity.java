/*
 * Base screen that builds a toolbar and a navigation drawer on the END side, then hides drawer
 * entries based on several sources. Those sources are the per-screen config passed in the intent,
 * global SDK settings, portal flags from DeskFileHandler and whether a user is signed in. onCreate
 * must run before onPrepareOptionsMenu, because both read navigationUtil and screenSpecificConfig.
 * Drawer selections go to onDeskNavigationItemSelected, an empty hook that subclasses override.
 * The toolbar's nav_menu item toggles the drawer and the home item goes back. Subclasses share the
 * protected drawer views, the title view, mSelectedModuleId and moduleIdx.
 */
package com.zoho.deskportalsdk.android.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zoho.deskportalsdk.DeskConfig;
import com.zoho.deskportalsdk.R;
import com.zoho.deskportalsdk.ZohoDeskPortalSDK;
import com.zoho.deskportalsdk.android.localdata.DeskFileHandler;
import com.zoho.deskportalsdk.android.util.DeskNavigationUtil;
import com.zoho.deskportalsdk.android.util.DeskUtil;
import com.zoho.deskportalsdk.android.util.NotificationUtil;
import com.zoho.deskportalsdk.android.util.TypefaceUtils;

import java.util.HashMap;

public class DeskNavigationBaseActivity extends DeskBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    protected DrawerLayout mDeskNavDrawer;
    protected NavigationView mDeskNavigationView;
    protected TextView mDeskTitle;
    /**
     * Holds the menu item id, not the position, of the last drawer entry a subclass recorded; 0
     * means nothing has been recorded yet.
     */
    protected int mSelectedModuleId = 0;
    /**
     * Position in the drawer menu, read from the "moduleToBeOpened" extra and used to check that
     * item at startup.
     */
    protected int moduleIdx;
    private DeskNavigationUtil navigationUtil;
    private HashMap configMap;
    /**
     * Stays null when the intent has no "screenSpecificConfig" extra; the DeskNavigationUtil
     * checks receive it either way.
     */
    private DeskConfig screenSpecificConfig;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_desk_navigation, menu);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TypefaceUtils.isLoaded) {
            TypefaceUtils.setDefaultFont();
        }
        // The extra arrives as a serializable raw HashMap and is copied into a typed map before
        // DeskConfig.fromMap converts it.
        if(getIntent() != null && (getIntent().getSerializableExtra("screenSpecificConfig")) != null) {
            configMap = (HashMap) getIntent().getSerializableExtra("screenSpecificConfig");
            screenSpecificConfig = DeskConfig.fromMap(new HashMap<String, Object>(configMap));
        }
        setContentView(R.layout.activity_desk_navigation);
        mDeskTitle = findViewById(R.id.desk_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must come before the getSupportActionBar calls below, which return
        // the action bar set here.
        setSupportActionBar(toolbar);
        navigationUtil = DeskNavigationUtil.getInstance();
        mDeskNavDrawer = findViewById(R.id.drawer_layout);
        mDeskNavigationView = findViewById(R.id.nav_view);
        mDeskNavigationView.setNavigationItemSelectedListener(this);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        moduleIdx = 0;
        // Community is hidden if any single check fails: the screen config, the SDK setting, forum
        // visibility, or a private help center with no signed-in user. The help center rule below
        // works the same way.
        if(!navigationUtil.screenSpecificCommunityCheck(screenSpecificConfig) || !DeskUtil.getInstance(getApplicationContext()).isShowCommunity() || !DeskFileHandler.getInstance(getApplicationContext()).isForumVisible() || ( !DeskFileHandler.getInstance(getApplicationContext()).isHelpCenterPublic() && !ZohoDeskPortalSDK.getInstance(getApplication()).isUserSignedIn())) {
            mDeskNavigationView.getMenu().findItem(R.id.desk_nav_community).setVisible(false);
        }
        // Live chat needs both an initiated chat on the portal and chat allowed in the SDK
        // settings.
        if(!DeskFileHandler.getInstance(getApplicationContext()).isLiveChatInitiated() || !DeskUtil.getInstance(getApplicationContext()).isChatAllowed()) {
            mDeskNavigationView.getMenu().findItem(R.id.desk_nav_live_chat).setVisible(false);
        }
        if(!navigationUtil.screenSpecificKBCheck(screenSpecificConfig) || !DeskUtil.getInstance(getApplicationContext()).isShowKB() || !DeskFileHandler.getInstance(getApplicationContext()).isKBVisisble() || ( !DeskFileHandler.getInstance(getApplicationContext()).isHelpCenterPublic() && !ZohoDeskPortalSDK.getInstance(getApplication()).isUserSignedIn())) {
            mDeskNavigationView.getMenu().findItem(R.id.desk_nav_help_center).setVisible(false);
        }
        if(!navigationUtil.screenSpecificCreateTicketCheck(screenSpecificConfig) || !DeskUtil.getInstance(getApplicationContext()).isShowCreateTicket()) {
            mDeskNavigationView.getMenu().findItem(R.id.desk_nav_add_ticket).setVisible(false);
        }
        // My Tickets always needs a signed-in user, even when the help center is public.
        if(!navigationUtil.screenSpecificMyTicketsCheck(screenSpecificConfig) || !DeskUtil.getInstance(getApplicationContext()).isShowMyTickets() || !ZohoDeskPortalSDK.getInstance(getApplication()).isUserSignedIn()) {
            mDeskNavigationView.getMenu().findItem(R.id.desk_nav_tickets_history).setVisible(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
            @ColorInt int color = typedValue.data;
            getWindow().setStatusBarColor(color);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Defaults to 0, the first drawer item, when the extra is absent.
        moduleIdx = (getIntent().getIntExtra("moduleToBeOpened", moduleIdx));
        // Opening from a notification clears all of the SDK's notifications.
        if((getIntent()).getBooleanExtra("isFromNotification", false)){
            NotificationUtil.getInstance(getApplicationContext()).clearAllNotifications();
        }
        // The index selects by position in the inflated drawer menu; for example, moduleToBeOpened
        // = 1 checks the second item.
        mDeskNavigationView.setCheckedItem(mDeskNavigationView.getMenu().getItem(moduleIdx).getItemId());
        // Locking the drawer closed stops swipe-open; onPrepareOptionsMenu hides the toolbar
        // toggle under the same condition, so the drawer cannot be reached at all.
        if(!navigationUtil.screenSpecificNavDrawerCheck(screenSpecificConfig) || !DeskUtil.getInstance(getApplicationContext()).showNavDrawer()){
            mDeskNavDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets NavigationView show the tapped item as selected; subclasses react
        // only through the hook.
        onDeskNavigationItemSelected(item);
        return true;
    }

    protected void onDeskNavigationItemSelected(MenuItem item) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (android.R.id.home == id) {
            onBackPressed();
            return true;
        } else if (R.id.nav_menu == id) {
            checkAndHideKeyboard();
            // GravityCompat.END matches the side the drawer is attached to in the layout, so open
            // and close target the same drawer.
            if (mDeskNavDrawer.isDrawerOpen(GravityCompat.END)) {
                mDeskNavDrawer.closeDrawer(GravityCompat.END);
            } else {
                mDeskNavDrawer.openDrawer(GravityCompat.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Uses the same condition as the drawer lock in onCreate, so the button and the drawer are
        // hidden or available together.
        if(!navigationUtil.screenSpecificNavDrawerCheck(screenSpecificConfig) || !DeskUtil.getInstance(getApplicationContext()).showNavDrawer()){
            menu.findItem(R.id.nav_menu).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

}
