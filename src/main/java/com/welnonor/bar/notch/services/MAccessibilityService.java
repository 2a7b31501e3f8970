/*
 * Runs an accessibility overlay window pinned to the top of the screen that draws a black pill
 * with camera holes and an optional glow stroke, and expands it into a full-width, focusable panel
 * of controls and notifications. onServiceConnected reads the settings, inflates the views, wires
 * the listeners and registers preference and screen-off callbacks, which onDestroy undoes.
 * NotificationService reaches addNotification and removeNotification through the static instance,
 * and these keep the panel list and the icon strip in step. Expanding and collapsing set isBusy
 * and isExpanded, then run ServiceActionRunnable steps posted with delays on a main-thread
 * handler. Control switches are clicked by walking the active window's node tree after
 * launchPendingIntent opens their screen.
 */
package com.welnonor.bar.notch.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.adapter.AppsAdapter;
import com.welnonor.bar.notch.adapter.CustomNotificationAdapter;
import com.welnonor.bar.notch.adapter.CustomNotificationIconAdapter;
import com.welnonor.bar.notch.extensions.ViewExtensions;
import com.welnonor.bar.notch.model.AppDetail;
import com.welnonor.bar.notch.model.Notification;
import com.welnonor.bar.notch.model.TileInfo;
import com.welnonor.bar.notch.sharepref.DataLocalManager;
import com.welnonor.bar.notch.ui.fragment.ControlFragment;
import com.welnonor.bar.notch.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay: an accessibility window at the top of the screen holding the island, which a tap
 * expands into the panel (control centre and notifications). Its helpers are the
 * ServiceActionRunnable ids, the listeners of this package and the nested classes below.
 */
public class MAccessibilityService extends AccessibilityService {
    /** The connected overlay, which NotificationService hands the phone's notifications to. */
    public static MAccessibilityService instance;
    /**
     * Set to the service itself in onServiceConnected, so helpers that hold the service can reach
     * a Context.
     */
    public Context context;
    public Utils utils;
    /**
     * The single LayoutParams object of the overlay window; drawIsland, expand and
     * showExpandedView change it in place, and nothing reaches the screen until updateWindowLayout
     * passes it to the WindowManager.
     */
    public WindowManager.LayoutParams windowParams;
    /**
     * Base flags kept apart from windowParams.flags: showExpandedView clears FLAG_NOT_FOCUSABLE on
     * the params only, so this field still holds the unfocusable set for the island state.
     */
    public int windowFlags;
    /**
     * In dp, from getYHeight; every use goes through dpToPx, and the camera holes take half of it.
     */
    public int islandHeight;
    /**
     * Root inflated from island_layout and the only view ever added to the window, so adding,
     * updating and removing the window always act on it.
     */
    public View containerView;
    public View islandView;
    public View expandedView;
    public View panelView;
    public View menuView;
    public RecyclerView islandList;
    /**
     * Bound to activeItems, the same list object that addNotification and removeNotification edit,
     * so a notifyDataSetChanged call is all it needs to redraw.
     */
    public RecyclerView.Adapter islandAdapter;
    /**
     * The same object as notificationAdapter, kept under this name for SettledScrollListener.
     */
    public RecyclerView.Adapter adapter;
    public CustomNotificationAdapter notificationAdapter;
    public int scrollPosition;
    public boolean showPowerMenu;
    /**
     * refreshIsland hides the island for this flag only when the current orientation's setting
     * (SHOW_IN_FULL_SCREEN_V1 in portrait, SHOW_IN_LAND_V1 in landscape) is off.
     */
    public boolean isHidden;
    /**
     * Set by expand and showExpandedView; while it is true refreshIsland skips drawIsland, which
     * would otherwise shrink the window back to island size under the open panel.
     */
    public boolean isExpanded;
    public boolean isFullyExpanded;
    /**
     * Set at the start of expand and collapse; canExpand refuses while it is true, so a second tap
     * during the delayed steps does not start another expansion.
     */
    public boolean isBusy;
    /**
     * canExpand also requires this flag.
     */
    public boolean isReady;
    public boolean controlEnabled;
    public boolean iphoneCallEnabled;
    public boolean glowEnabled;
    public ArrayList<AppDetail> selectedPackages = new ArrayList<>();
    /**
     * Apps whose notifications addNotification drops, read from FILTER_PKG_V1 at connection and
     * matched by exact package name.
     */
    public ArrayList<AppDetail> filterPackages = new ArrayList<>();
    /** The notifications the island shows: the icon strip's list. */
    public ArrayList<Notification> activeItems = new ArrayList<>();
    /**
     * Rows of the panel, newest first; a notification that joins an existing group is held in that
     * row's groupedNotifications map instead of here.
     */
    private final ArrayList<Notification> notifications = new ArrayList<>();
    /**
     * Adapter position of the last panel row tapped, stored after handleNotification has already
     * started collapsing.
     */
    public int notificationPosition;
    public Handler progressHandler;
    /**
     * ServiceActionRunnable id 2 on the main looper; showExpandedView removes any pending copy
     * before posting, and collapse and onDestroy remove it.
     */
    public Runnable progressRunnable;
    /** Quick-settings tiles of other apps, filled by ServiceActionRunnable id 3. */
    public ArrayList<TileInfo> tiles = new ArrayList<>();
    public ControlFragment controlFragment;
    /** Comma-separated, lower-case words of the switch to click once pendingLaunchIntent's screen is up. */
    public String pendingTitle;
    /**
     * Screen launchPendingIntent opens; when it is null, quick settings open instead.
     */
    public Intent pendingLaunchIntent;

    private WindowManager windowManager;
    /**
     * Main-thread handler for the timed expand, collapse and start-up steps; it is still null
     * before onServiceConnected, which onConfigurationChanged checks.
     */
    private Handler handler;
    private SettingsChangeListener settingsChangeListener;
    /**
     * Tracks whether containerView is attached, so addView is never called twice and
     * updateViewLayout or removeViewImmediate only run on an attached view.
     */
    private boolean islandAdded;
    /**
     * Matches nodes against the comma-separated words in pendingTitle and clicks the match.
     */
    private NodeCheckerForSwitch nodeChecker;
    private ScreenOffReceiver screenOffReceiver;

    /** Lays out the expanded island once it has grown (MenuLayoutRunnable ids 0 and 1). */
    public static final class ExpandedLayoutRunnable implements Runnable {
        public final MAccessibilityService service;

        public ExpandedLayoutRunnable(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public void run() {
            // Delegates to MenuLayoutRunnable id 0; expand posts this 300 ms after widening the
            // window, so the layout runs once the window has taken the full width.
            new MenuLayoutRunnable(this, 0).run();
        }
    }

    /** Checks the orientation after a configuration change (LandscapeCheckRunnable). */
    public static final class OrientationChangeRunnable implements Runnable {
        public final MAccessibilityService service;

        public OrientationChangeRunnable(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public void run() {
            new LandscapeCheckRunnable(this, 0).run();
            // Landscape without SHOW_IN_LAND_V1 hides the island; refreshIsland consults isHidden.
            service.refreshIsland();
        }
    }

    @Override
    protected void onServiceConnected() {
        // Order matters below: utils and handler must exist before settings are read, and every
        // view, adapter and listener must be set up before addIsland and refreshIsland, which read
        // islandView and windowParams.
        super.onServiceConnected();
        instance = this;
        context = this;
        utils = new Utils(this);
        handler = new Handler(Looper.getMainLooper());
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        SharedPreferences preferences = utils.preferenceHelper.preferences;
        // Defaults when a key was never saved: island off, call effect off, glow on, power menu
        // hidden.
        controlEnabled = preferences.getBoolean("CONTROL_ENABLE_V1", false);
        iphoneCallEnabled = preferences.getBoolean("IPHONE_CALL_V1", false);
        glowEnabled = preferences.getBoolean("ENABLE_GLOW_V1", true);
        showPowerMenu = preferences.getBoolean("POWER_MENU_V1", false);
        islandHeight = utils.preferenceHelper.getYHeight();
        // Both lists come from the JSON store; they are not reloaded here when the settings change
        // later.
        selectedPackages = DataLocalManager.Companion.getListAppDetail("SELECTED_PKG_V1");
        filterPackages = DataLocalManager.Companion.getListAppDetail("FILTER_PKG_V1");
        settingsChangeListener = new SettingsChangeListener(this);
        // One listener serves both preference files, and onDestroy unregisters it from both.
        preferences.registerOnSharedPreferenceChangeListener(settingsChangeListener);
        // The SELECTED_*_V1 lists live in the file named after the package
        getSharedPreferences(getPackageName(), 0).registerOnSharedPreferenceChangeListener(settingsChangeListener);
        nodeChecker = new NodeCheckerForSwitch(new AccessibilityNodeUtil(this));
        screenOffReceiver = new ScreenOffReceiver(this);
        // Only ACTION_SCREEN_OFF is received; onDestroy unregisters this receiver.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        progressHandler = new Handler(Looper.getMainLooper());
        progressRunnable = new ServiceActionRunnable(this, 2);

        // Not focusable keeps key input with the app below; not touch modal lets touches outside
        // the window pass through; layout in screen places the window against the whole screen
        // rather than inside the status bar.
        windowFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Wraps the island's width, and the height is the island height converted to pixels.
        windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, dpToPx(islandHeight),
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, windowFlags, PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Y_POS_V1 (default 5) is scaled by scaledDensity, which includes the font scale; for
        // example 5 at a scaledDensity of 3.0 gives 15 px below the top.
        windowParams.y = (int) (preferences.getInt("Y_POS_V1", 5) * getResources().getDisplayMetrics().scaledDensity);

        containerView = LayoutInflater.from(this).inflate(R.layout.island_layout, null);
        islandView = containerView.findViewById(R.id.island_view);
        expandedView = containerView.findViewById(R.id.expanded_view);
        menuView = containerView.findViewById(R.id.menu_view);
        islandList = containerView.findViewById(R.id.island_list);
        islandAdapter = new CustomNotificationIconAdapter(this, activeItems);
        islandList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        islandList.setAdapter(islandAdapter);

        RecyclerView notificationList = containerView.findViewById(R.id.notification_list);
        // NotificationClickListener sends panel taps to handleNotification; the adapter shares the
        // notifications list object with the add and remove methods.
        notificationAdapter = new CustomNotificationAdapter(this, notifications, new NotificationClickListener(this));
        adapter = notificationAdapter;
        notificationList.setLayoutManager(new LinearLayoutManager(this));
        notificationList.setAdapter(notificationAdapter);
        // Refreshes the whole panel adapter when a fling settles (SettledScrollListener).
        notificationList.addOnScrollListener(new SettledScrollListener(this));

        // The control centre is built inside panel_view; reload and onDestroy reach its adapters
        // through this field.
        controlFragment = new ControlFragment(this, (ViewGroup) containerView.findViewById(R.id.panel_view));
        // The expanded panel (controls and notifications), which the screenshot control hides
        // and ServiceActionRunnable's default branch shows again
        panelView = expandedView;

        // The tap actions are ViewClickListener ids 0 (island) and 1 (expanded panel).
        islandView.setOnClickListener(new ViewClickListener(this, 0));
        expandedView.setOnClickListener(new ViewClickListener(this, 1));
        // System UI visibility changes, such as a full-screen app hiding the bars, go to
        // FullScreenVisibilityListener.
        containerView.setOnSystemUiVisibilityChangeListener(new FullScreenVisibilityListener(this));
        containerView.findViewById(R.id.power_menu_button).setOnClickListener(new PowerMenuClickListener(this));

        // The window must be attached before refreshIsland, because updateWindowLayout inside
        // drawIsland does nothing while it is detached.
        addIsland();
        setPowerMenuVisible(showPowerMenu);
        refreshIsland();
        // Finds the other apps' quick-settings tiles, then lets taps through once the window settled
        handler.post(new ServiceActionRunnable(this, 3));
        // Id 14 runs half a second after the id 3 step, which is posted first and so runs first on
        // the same looper.
        handler.postDelayed(new ServiceActionRunnable(this, 14), 500L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // PermissionActivity sends message 0 once the service is enabled: re-read the switch
        if (intent != null && intent.getIntExtra("com.control.center.intent.MESSAGE", -1) == 0 && utils != null) {
            // utils is null until onServiceConnected, so a command that arrives earlier is
            // ignored.
            controlEnabled = utils.preferenceHelper.preferences.getBoolean("CONTROL_ENABLE_V1", false);
            refreshIsland();
        }
        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    /** Once the screen a control opened is up, clicks its switch by the control's words. */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Without a pending switch, events return at once; otherwise every event walks the whole
        // active window.
        if (pendingTitle == null) {
            return;
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        // pendingTitle is cleared only after a click succeeds, so later events keep searching
        // until the target screen shows the switch.
        if (root != null && clickSwitch(root)) {
            pendingTitle = null;
        }
    }

    /**
     * Depth-first, parent before children: the first node that nodeChecker clicks stops the walk
     * and returns true; null children are skipped, and false means no node in the subtree matched.
     */
    private boolean clickSwitch(AccessibilityNodeInfo node) {
        if (nodeChecker.clickMatchingNode(node, pendingTitle)) {
            return true;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null && clickSwitch(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the screen of a control (or quick settings when it has none) and closes the panel;
     * onAccessibilityEvent then clicks the switch named by pendingTitle.
     */
    public void launchPendingIntent() {
        if (pendingLaunchIntent != null) {
            // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
            pendingLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(pendingLaunchIntent);
        } else {
            performGlobalAction(GLOBAL_ACTION_QUICK_SETTINGS);
        }
        // The panel closes in any case, whether a screen or quick settings opened.
        collapse();
    }

    /** Redraws the controls with their current states and labels. */
    public void reload() {
        // Depends on controlFragment, which only exists after onServiceConnected.
        controlFragment.controlAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (handler != null) {
            handler.post(new OrientationChangeRunnable(this));
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static only if it still points to this service, so a newer connected instance
        // is left in place.
        if (instance == this) {
            instance = null;
        }
        // utils is null when onServiceConnected never ran; then nothing was registered or added,
        // and unregistering an unknown receiver would throw.
        if (utils != null) {
            utils.preferenceHelper.preferences.unregisterOnSharedPreferenceChangeListener(settingsChangeListener);
            getSharedPreferences(getPackageName(), 0).unregisterOnSharedPreferenceChangeListener(settingsChangeListener);
            progressHandler.removeCallbacks(progressRunnable);
            unregisterReceiver(screenOffReceiver);
            removeIsland();
            // The app strip's Picasso keeps its own threads and cache until shut down.
            ((AppsAdapter) controlFragment.appAdapter).picasso.shutdown();
        }
        super.onDestroy();
    }

    private void addIsland() {
        if (!islandAdded) {
            // The flag keeps WindowManager.addView from being called twice for the same view,
            // which would throw.
            windowManager.addView(containerView, windowParams);
            islandAdded = true;
        }
    }

    public void updateWindowLayout() {
        // updateViewLayout on a detached view would throw, so layout changes while the window is
        // removed only stay in windowParams.
        if (islandAdded) {
            windowManager.updateViewLayout(containerView, windowParams);
        }
    }

    public int dpToPx(int dp) {
        // Rounds to the nearest pixel: 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25, truncated
        // to 69.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public boolean isPortrait() {
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public LinearLayout.LayoutParams getIslandLayoutParams() {
        // The cast requires islandView's parent in island_layout to be a LinearLayout.
        return (LinearLayout.LayoutParams) islandView.getLayoutParams();
    }

    public void showIsland() {
        // Does nothing while the island is switched off; otherwise it reattaches the window that
        // removeIsland may have taken off and makes the island visible.
        if (controlEnabled) {
            addIsland();
            islandView.setVisibility(View.VISIBLE);
        }
    }

    public void hideIsland() {
        // Only the view is hidden; the window stays attached.
        islandView.setVisibility(View.GONE);
    }

    /** Takes the overlay window off the screen; refreshIsland puts it back. */
    public void removeIsland() {
        if (islandAdded) {
            // Removes the view at once rather than on a later frame, so the window is gone before
            // the method returns.
            windowManager.removeViewImmediate(containerView);
            islandAdded = false;
        }
    }

    /**
     * Draws the island from the settings and shows it, unless it is switched off, locked, or
     * hidden for a full-screen app or landscape that the settings do not show it in.
     */
    public void refreshIsland() {
        SharedPreferences preferences = utils.preferenceHelper.preferences;
        // drawIsland resets the window to island size, so it is skipped while the panel is open.
        if (!isExpanded) {
            drawIsland(preferences);
        }
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager counts as unlocked.
        boolean locked = keyguardManager != null && keyguardManager.isKeyguardLocked();
        // Example: isHidden in portrait with SHOW_IN_FULL_SCREEN_V1 at its default false hides the
        // island; isHidden in landscape with SHOW_IN_LAND_V1 at its default true still shows it.
        boolean hidden = isHidden && (isPortrait()
                ? !preferences.getBoolean("SHOW_IN_FULL_SCREEN_V1", false)
                : !preferences.getBoolean("SHOW_IN_LAND_V1", true));
        // Checks run in order: switch off, then hidden, then locked; the lock screen hides the
        // island only when SHOW_IN_LOCK_V1 is off, and its default true shows it there.
        if (!controlEnabled || hidden || (locked && !preferences.getBoolean("SHOW_IN_LOCK_V1", true))) {
            hideIsland();
            return;
        }
        showIsland();
    }

    private void drawIsland(SharedPreferences preferences) {
        // Resets the MATCH_PARENT width and WRAP_CONTENT height that expand and showExpandedView
        // left behind.
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = dpToPx(islandHeight);
        int position = preferences.getInt("CAM_POS_V1", 2);
        // Only non-centre positions get a horizontal offset: CAM_MARGIN_V1 at its default 25 at
        // density 3 gives 75 px, while position 2 gives 0.
        windowParams.x = position == 2 ? 0 : dpToPx(preferences.getInt("CAM_MARGIN_V1", 25));
        LinearLayout.LayoutParams params = getIslandLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The island fills the window's height, which is the island height.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        islandView.setLayoutParams(params);
        applyHeight();
        // Camera holes: CAM_COUNT_V1 of them
        LinearLayout holes = islandView.findViewById(R.id.camera_holes);
        int count = preferences.getInt("CAM_COUNT_V1", 1);
        // Clears the old holes first, so each redraw holds exactly CAM_COUNT_V1 of them rather
        // than adding more.
        holes.removeAllViews();
        for (int i = 0; i < count; i++) {
            View hole = new View(this);
            hole.setBackgroundResource(R.drawable.camera_hole);
            // Integer division happens before the conversion: an island height of 25 dp gives 12
            // dp holes.
            int size = dpToPx(islandHeight / 2);
            LinearLayout.LayoutParams holeParams = new LinearLayout.LayoutParams(size, size);
            holeParams.gravity = Gravity.CENTER_VERTICAL;
            holeParams.leftMargin = dpToPx(4);
            holeParams.rightMargin = dpToPx(4);
            holes.addView(hole, holeParams);
        }
        // The island is black; the glow is a stroke of the chosen colour around it
        if (glowEnabled) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.BLACK);
            // A corner radius of half the height gives fully rounded ends.
            background.setCornerRadius(dpToPx(islandHeight) / 2f);
            // Stroke width is GLOW_WIDTH_V1 dp (default 2) in default_color_V1 (default white).
            background.setStroke(dpToPx(preferences.getInt("GLOW_WIDTH_V1", 2)), preferences.getInt("default_color_V1", Color.WHITE));
            islandView.setBackground(background);
        } else {
            // ServiceActionRunnable id 1 sets the background used when the glow is off.
            new ServiceActionRunnable(this, 1).run();
        }
        // Pushes the new width, height and x to the attached window.
        updateWindowLayout();
        // Gravity of the window and the island: 1 left, 2 centre, 3 right
        new ServiceActionRunnable(this, position == 1 ? 15 : position == 3 ? 13 : 12).run();
    }

    /** Gives the island row the island height. */
    public void applyHeight() {
        View row = islandView.findViewById(R.id.island_row);
        ViewGroup.LayoutParams params = row.getLayoutParams();
        // Only the row gets a fixed pixel height; the island view itself stays MATCH_PARENT within
        // the window.
        params.height = dpToPx(islandHeight);
        row.setLayoutParams(params);
    }

    public boolean canExpand() {
        // All three must hold: start-up finished, no expand or collapse in progress, and the
        // island shown.
        return isReady && !isBusy && islandView.getVisibility() == View.VISIBLE;
    }

    /** Grows the island over the screen width and opens the panel under it. */
    public void expand() {
        // isBusy is set before any layout change, so taps during the 300 ms delay are refused by
        // canExpand.
        isBusy = true;
        isExpanded = true;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        updateWindowLayout();
        showExpandedView();
        // Both steps share the same 300 ms delay and run in posting order on the main looper: the
        // layout first, then id 5.
        handler.postDelayed(new ExpandedLayoutRunnable(this), 300L);
        handler.postDelayed(new ServiceActionRunnable(this, 5), 300L);
    }

    /** Shows the panel: controls, notifications and the power menu row. */
    public void showExpandedView() {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The panel takes the keyboard for inline replies; collapsing restores windowFlags
        windowParams.flags = windowFlags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        updateWindowLayout();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) expandedView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        expandedView.setLayoutParams(params);
        // The gradient of the settings (GRADIANT_START/END_COLOR_V1), by default the swatches' colours
        SharedPreferences preferences = utils.preferenceHelper.preferences;
        ViewExtensions.setGradientBackground((ViewGroup) expandedView, new int[]{
                preferences.getInt("GRADIANT_START_COLOR_V1", getColor(R.color.bluegrad)),
                preferences.getInt("GRADIANT_END_COLOR_V1", getColor(R.color.purplegrad))}, dpToPx(16), -1, 0);
        expandedView.setVisibility(View.VISIBLE);
        isExpanded = true;
        isFullyExpanded = true;
        // Removing first means reopening never leaves two copies of the progress step queued.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.post(progressRunnable);
    }

    /** Back to the island: the panel shrinks away, then the island is drawn again. */
    public void collapse() {
        // Stops the progress step at once; the steps then run at 300, 350 and 400 ms, in the order
        // id 6, id 11, id 7.
        isBusy = true;
        progressHandler.removeCallbacks(progressRunnable);
        handler.postDelayed(new ServiceActionRunnable(this, 6), 300L);
        handler.postDelayed(new ServiceActionRunnable(this, 11), 350L);
        handler.postDelayed(new ServiceActionRunnable(this, 7), 400L);
    }

    public void collapsePanel() {
        // Same as collapse, under the name the control centre calls.
        collapse();
    }

    public void setPowerMenuVisible(boolean visible) {
        // Stores the choice and shows or hides the menu row to match.
        showPowerMenu = visible;
        menuView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A tap on an icon of the island: swipes the system's heads-up away from the top, then opens
     * the notification (HeadsUpSwipeRunnable).
     */
    public void openNotification(Notification notification) {
        // Posted rather than run here, so the gesture is built and dispatched on a later pass of
        // the main looper.
        handler.post(new HeadsUpSwipeRunnable(this, notification));
    }

    /** Opens the notification the user picked, then closes the panel. */
    public void handleNotification(Notification notification) {
        // Without a pending intent, the tap only closes the panel; a cancelled intent is logged
        // and the panel still closes.
        if (notification.pendingIntent != null) {
            try {
                notification.pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
        collapse();
    }

    /**
     * Shows a notification in the icon strip and the panel, unless its app is filtered out
     * (FILTER_PKG_V1). One of a group goes under the group's row.
     */
    public void addNotification(Notification notification) {
        for (AppDetail app : filterPackages) {
            // Null entries in the filter list are skipped.
            if (app != null && notification.pack.equals(app.packageName)) {
                return;
            }
        }
        // Any earlier copy with the same key is removed first, so an update replaces the old one
        // and moves to the top instead of being duplicated.
        removeNotification(notification.key);
        if (notification.groupKey != null) {
            for (Notification shown : notifications) {
                // The first row with the same group key takes the newcomer into its map, keyed by
                // the notification key; it does not enter activeItems, so the strip does not gain
                // an icon for it.
                if (notification.groupKey.equals(shown.groupKey)) {
                    shown.groupedNotifications.put(notification.key, notification);
                    notificationAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        // Index 0 keeps both lists newest first.
        notifications.add(0, notification);
        activeItems.add(0, notification);
        notificationAdapter.notifyDataSetChanged();
        islandAdapter.notifyDataSetChanged();
        // The iOS call effect: an incoming call opens the panel, where its row shows its actions
        if (notification.isCall && iphoneCallEnabled && !isExpanded && canExpand()) {
            expand();
        }
    }

    public void removeNotification(String key) {
        // Counting down keeps index removal from skipping the next element; every row also drops
        // the key from its group map, so a grouped child is removed too.
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification shown = notifications.get(i);
            shown.groupedNotifications.remove(key);
            if (shown.key.equals(key)) {
                notifications.remove(i);
            }
        }
        for (int i = activeItems.size() - 1; i >= 0; i--) {
            if (activeItems.get(i).key.equals(key)) {
                activeItems.remove(i);
            }
        }
        notificationAdapter.notifyDataSetChanged();
        islandAdapter.notifyDataSetChanged();
    }

    /** The last icon of the strip was dismissed. */
    public void onNotificationsCleared() {
        islandAdapter.notifyDataSetChanged();
    }

    /** The media session playing now, as the notification listener may see it. */
    private MediaController getMediaController() {
        try {
            MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            // getActiveSessions throws SecurityException unless the given component is an enabled
            // notification listener; that case is returned as null.
            List<MediaController> controllers = manager.getActiveSessions(new ComponentName(this, NotificationService.class));
            // Only the first session in the returned list is used.
            return controllers.isEmpty() ? null : controllers.get(0);
        } catch (SecurityException e) {
            return null;
        }
    }

    public boolean isMediaPlaying() {
        MediaController controller = getMediaController();
        // A missing playback state counts as not playing.
        return controller != null && controller.getPlaybackState() != null
                && controller.getPlaybackState().getState() == PlaybackState.STATE_PLAYING;
    }

    public long getMediaDuration() {
        MediaController controller = getMediaController();
        if (controller == null || controller.getMetadata() == null) {
            return 0L;
        }
        // getLong gives 0 when the metadata has no duration.
        return controller.getMetadata().getLong(MediaMetadata.METADATA_KEY_DURATION);
    }

    public long getMediaPosition() {
        MediaController controller = getMediaController();
        if (controller == null || controller.getPlaybackState() == null) {
            return 0L;
        }
        // The position as of the session's last update, not advanced by the time elapsed since.
        return controller.getPlaybackState().getPosition();
    }

    /** Turns the overlay off from the panel. */
    public void stopService() {
        removeIsland();
        // Takes the window off first, then turns this accessibility service off.
        disableSelf();
    }

    /** The screen went off: an open panel closes if AUTO_CLOSE_NOTI_V1 is on. */
    static final class ScreenOffReceiver extends BroadcastReceiver {
        private final MAccessibilityService service;

        ScreenOffReceiver(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A closed panel is left alone, and the option is off by default.
            if (service.isExpanded && service.utils.preferenceHelper.preferences.getBoolean("AUTO_CLOSE_NOTI_V1", false)) {
                service.collapse();
            }
        }
    }

    /** The power menu row opens the system power dialog. */
    static final class PowerMenuClickListener implements View.OnClickListener {
        private final MAccessibilityService service;

        PowerMenuClickListener(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public void onClick(View view) {
            service.performGlobalAction(GLOBAL_ACTION_POWER_DIALOG);
        }
    }

    static final class MenuRevealGestureCallback extends AccessibilityService.GestureResultCallback {
        public final MAccessibilityService service;

        public MenuRevealGestureCallback(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public final void onCompleted(GestureDescription gestureDescription) {
            Handler handler = new Handler();
            // Waits one second after the gesture has finished, then runs MenuLayoutRunnable id 2.
            handler.postDelayed(new MenuLayoutRunnable(this,2), 1000L);
            super.onCompleted(gestureDescription);
        }
    }

    static final class HeadsUpSwipeRunnable implements Runnable {
        public final MAccessibilityService service;
        public final Notification notification;

        public HeadsUpSwipeRunnable(MAccessibilityService service, Notification notification) {
            this.service = service;
            this.notification = notification;
        }

        @Override
        public final void run() {
            MAccessibilityService service = this.service;
            DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
            GestureDescription.Builder builder = new GestureDescription.Builder();
            Path path = new Path();
            double height = (double) displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // Upward swipe at three quarters of the screen width
            float x = (float) width / 4.0F + (float) width / 2.0F;
            // The swipe runs upward from 10% of the height to 1%; on a 2400 px tall screen that is
            // from 240 px to 24 px.
            double startY = height * 0.1D;
            path.moveTo(x, (float) startY);
            height *= 0.01D;
            path.lineTo(x, (float) height);
            // The stroke starts 100 ms after dispatch and lasts 50 ms.
            GestureDescription.StrokeDescription stroke = new GestureDescription.StrokeDescription(path, 100L, 50L);
            builder.addStroke(stroke);
            // The callback opens the notification; with no handler given, the result arrives on
            // the service's main thread.
            service.dispatchGesture(builder.build(), new OpenAfterSwipeCallback(this), null);
        }

        static final class OpenAfterSwipeCallback extends AccessibilityService.GestureResultCallback {
            public final HeadsUpSwipeRunnable swipeTask;

            public OpenAfterSwipeCallback(HeadsUpSwipeRunnable swipeTask) {
                this.swipeTask = swipeTask;
            }

            @Override
            public final void onCompleted(GestureDescription gestureDescription) {
                // Only a completed swipe opens the notification; onCancelled is not overridden, so
                // a cancelled gesture opens nothing.
                super.onCompleted(gestureDescription);
                swipeTask.service.handleNotification(swipeTask.notification);
            }
        }
    }

    static final class NotificationClickListener implements NotificationListener {
        public final MAccessibilityService service;

        public NotificationClickListener(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public final void onNotification(Notification notification, int position) {
            this.service.handleNotification(notification);
            // Stored after handleNotification has already posted the collapse steps.
            this.service.notificationPosition = position;
        }

        @Override
        public final void onRefresh() {

        }
    }

    static final class IgnoringNotificationListener implements NotificationListener {
        public IgnoringNotificationListener() {}

        @Override
        public final void onNotification(Notification notification, int position) {

        }

        @Override
        public final void onRefresh() {

        }
    }

    static final class SettledScrollListener extends RecyclerView.OnScrollListener {
        public final MAccessibilityService service;

        public SettledScrollListener(MAccessibilityService service) {
            this.service = service;
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The whole adapter refreshes when a fling settles, not on drag or idle.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                MAccessibilityService service = this.service;
                // Redraws every row of the panel, not only the visible ones.
                service.adapter.notifyDataSetChanged();
            }

        }
    }
}
