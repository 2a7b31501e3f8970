/*
 * Builds the panel's three lists inside a parent the caller supplies: a four-column grid of
 * controls and horizontal rows of apps and contacts, each read from DataLocalManager. The
 * constructor inflates and attaches the layout, fills one ControlsActionHandler with a controller
 * per feature, then loads and binds the controls, apps and contacts in that order. Taps on the
 * grid come back through onItemClick, which hands the matching ControlDetail and its position to
 * the handler. Contacts can be reloaded later through loadContacts, which swaps in a fresh list
 * and adapter.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.adapter.AppsAdapter;
import com.welnonor.bar.notch.adapter.PanelContactsAdapter;
import com.welnonor.bar.notch.adapter.PanelControlsAdapter;
import com.welnonor.bar.notch.controllers.AirplaneController;
import com.welnonor.bar.notch.controllers.BatterySaverController;
import com.welnonor.bar.notch.controllers.BedtimeController;
import com.welnonor.bar.notch.controllers.BluetoothController;
import com.welnonor.bar.notch.controllers.BrightnessController;
import com.welnonor.bar.notch.controllers.DarkModeController;
import com.welnonor.bar.notch.controllers.DataSaverController;
import com.welnonor.bar.notch.controllers.FocusModeController;
import com.welnonor.bar.notch.controllers.HotspotController;
import com.welnonor.bar.notch.controllers.LocationController;
import com.welnonor.bar.notch.controllers.MobileDataController;
import com.welnonor.bar.notch.controllers.NFCController;
import com.welnonor.bar.notch.controllers.NearbyController;
import com.welnonor.bar.notch.controllers.RotationController;
import com.welnonor.bar.notch.controllers.SIMController;
import com.welnonor.bar.notch.controllers.ScreenCastController;
import com.welnonor.bar.notch.controllers.ScreenRecordController;
import com.welnonor.bar.notch.controllers.ScreenShotController;
import com.welnonor.bar.notch.controllers.ScreenTimeController;
import com.welnonor.bar.notch.controllers.SettingsController;
import com.welnonor.bar.notch.controllers.TorchController;
import com.welnonor.bar.notch.controllers.VolumeController;
import com.welnonor.bar.notch.controllers.WifiController;
import com.welnonor.bar.notch.controllers.ZenModeController;
import com.welnonor.bar.notch.model.AppDetail;
import com.welnonor.bar.notch.model.ContactModel;
import com.welnonor.bar.notch.model.ControlDetail;
import com.welnonor.bar.notch.sharepref.DataLocalManager;
import com.welnonor.bar.notch.utils.ControlsActionHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The control centre of the expanded panel: the chosen controls, apps and contacts
 * (SELECTED_CONTROLS_V1, SELECTED_APPS_V1, SELECTED_CONTACTS_V1). It lives in the overlay window
 * of the accessibility service, so it is a view holder rather than an androidx Fragment. A tapped
 * control goes to ControlsActionHandler, which holds the controllers.
 */
public class ControlFragment implements PanelControlsAdapter.ItemClickListener {
    /**
     * The same context inflates the layout and is given to every controller and adapter built
     * here.
     */
    public final Context context;
    public final View root;
    /**
     * Replaced with a new list on each loadContacts call, so a reference kept from before a reload
     * still points at the old contents.
     */
    public ArrayList<ContactModel> contacts;
    /**
     * Also replaced on every reload; the new adapter is set on contactsList at the same time.
     */
    public RecyclerView.Adapter contactAdapter;
    /**
     * Lookup of the selected apps by package name, class name and user id joined end to end,
     * passed to AppsAdapter along with the list.
     */
    public final HashMap<String, AppDetail> appMap = new HashMap<>();
    /**
     * Holds every non-null saved app in stored order; two apps with the same key both stay here
     * while appMap keeps only the later one.
     */
    public final ArrayList<AppDetail> apps = new ArrayList<>();
    public RecyclerView.Adapter appAdapter;
    /**
     * Backs the grid, so the positions onItemClick receives index this list.
     */
    public final ArrayList<ControlDetail> controls = new ArrayList<>();
    public RecyclerView.Adapter controlAdapter;
    /**
     * Created empty; its context and controllers are filled in by the constructor before any
     * adapter exists, so no tap can reach handleClick first.
     */
    public final ControlsActionHandler controlsActionHandler = new ControlsActionHandler();
    /**
     * Kept as a field because loadContacts needs it again whenever the contacts are reloaded after
     * construction.
     */
    private final RecyclerView contactsList;

    public ControlFragment(Context context, ViewGroup parent) {
        this.context = context;
        // With attachToRoot false, inflate returns the layout's own root view and takes layout
        // params from parent; addView then attaches it explicitly.
        root = LayoutInflater.from(context).inflate(R.layout.fragment_control, parent, false);
        parent.addView(root);

        // Every controller is built with the same context as the handler it is stored in.
        controlsActionHandler.context = context;
        controlsActionHandler.wifiController = new WifiController(context);
        controlsActionHandler.torchController = new TorchController(context);
        controlsActionHandler.mobileDataController = new MobileDataController(context);
        controlsActionHandler.volumeController = new VolumeController(context);
        controlsActionHandler.focusModeController = new FocusModeController(context);
        controlsActionHandler.locationController = new LocationController(context);
        controlsActionHandler.settingsController = new SettingsController(context);
        controlsActionHandler.screenCastController = new ScreenCastController(context);
        controlsActionHandler.nearbyController = new NearbyController(context);
        controlsActionHandler.bluetoothController = new BluetoothController(context);
        controlsActionHandler.rotationController = new RotationController(context);
        controlsActionHandler.zenModeController = new ZenModeController(context);
        controlsActionHandler.brightnessController = new BrightnessController(context);
        controlsActionHandler.bedtimeController = new BedtimeController(context);
        controlsActionHandler.screenTimeController = new ScreenTimeController(context);
        controlsActionHandler.airplaneController = new AirplaneController(context);
        controlsActionHandler.hotspotController = new HotspotController(context);
        controlsActionHandler.darkModeController = new DarkModeController(context);
        controlsActionHandler.simController = new SIMController(context);
        controlsActionHandler.batterySaverController = new BatterySaverController(context);
        controlsActionHandler.nfcController = new NFCController(context);
        controlsActionHandler.screenRecordController = new ScreenRecordController(context);
        controlsActionHandler.screenShotController = new ScreenShotController(context);
        controlsActionHandler.dataSaverController = new DataSaverController(context);

        // Copies the saved controls into the field list so the adapter and onItemClick work on one
        // list object.
        controls.addAll(DataLocalManager.Companion.getListControlDetail());
        controlAdapter = new PanelControlsAdapter(context, controls, this);
        RecyclerView controlsList = root.findViewById(R.id.controls_list);
        // Four columns per row; for example, nine controls fill two full rows and put one control
        // on a third.
        controlsList.setLayoutManager(new GridLayoutManager(context, 4));
        controlsList.setAdapter(controlAdapter);

        // Null entries from storage are skipped, so neither the list nor the map holds null.
        for (AppDetail app : DataLocalManager.Companion.getListAppDetail("SELECTED_APPS_V1")) {
            if (app != null) {
                apps.add(app);
                appMap.put(app.packageName + app.className + app.userId, app);
            }
        }
        // The adapter receives the same list and map objects that were just filled, not copies.
        appAdapter = new AppsAdapter(context, apps, appMap);
        RecyclerView appsList = root.findViewById(R.id.apps_list);
        appsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        appsList.setAdapter(appAdapter);

        // Only the layout manager is set here; loadContacts sets the adapter.
        contactsList = root.findViewById(R.id.contacts_list);
        contactsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Runs last because it needs contactsList to be set already.
        loadContacts();
    }

    @Override
    public void onItemClick(int position) {
        // A position below 0 (such as -1) or at or beyond the size is ignored instead of throwing
        // IndexOutOfBoundsException.
        if (position >= 0 && position < controls.size()) {
            controlsActionHandler.handleClick(controls.get(position), position);
        }
    }

    /**
     * Reads the saved contacts again, drops null entries, and binds them through a brand-new
     * adapter rather than updating the old one.
     */
    public final void loadContacts() {
        contacts = new ArrayList<>();
        for (ContactModel contact : DataLocalManager.Companion.getListContact()) {
            if (contact != null) {
                contacts.add(contact);
            }
        }
        contactAdapter = new PanelContactsAdapter(context, contacts);
        contactsList.setAdapter(contactAdapter);
    }
}
