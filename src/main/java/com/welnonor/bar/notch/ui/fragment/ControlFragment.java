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
import com.welnonor.bar.notch.adapter.ContactsRecyclerViewAdapter2;
import com.welnonor.bar.notch.adapter.ControlsAdapter2;
import com.welnonor.bar.notch.model.AppDetail;
import com.welnonor.bar.notch.model.ContactModel;
import com.welnonor.bar.notch.model.ControlDetail;
import com.welnonor.bar.notch.sharepref.DataLocalManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The control centre of the expanded panel: the chosen controls, apps and contacts
 * (SELECTED_CONTROLS_V1, SELECTED_APPS_V1, SELECTED_CONTACTS_V1). It lives in the overlay window
 * of the accessibility service, so it is a view holder rather than an androidx Fragment.
 */
public class ControlFragment {
    public final Context context;
    public final View root;
    public ArrayList<ContactModel> contacts;
    public RecyclerView.Adapter contactAdapter;
    public final HashMap<String, AppDetail> appMap = new HashMap<>();
    public final ArrayList<AppDetail> apps = new ArrayList<>();
    public RecyclerView.Adapter appAdapter;
    public final ArrayList<ControlDetail> controls = new ArrayList<>();
    public RecyclerView.Adapter controlAdapter;
    private final RecyclerView contactsList;

    public ControlFragment(Context context, ViewGroup parent) {
        this.context = context;
        root = LayoutInflater.from(context).inflate(R.layout.fragment_control, parent, false);
        parent.addView(root);

        controls.addAll(DataLocalManager.Companion.getListControlDetail());
        controlAdapter = new ControlsAdapter2(context, controls, null);
        RecyclerView controlsList = root.findViewById(R.id.controls_list);
        controlsList.setLayoutManager(new GridLayoutManager(context, 4));
        controlsList.setAdapter(controlAdapter);

        for (AppDetail app : DataLocalManager.Companion.getListAppDetail("SELECTED_APPS_V1")) {
            if (app != null) {
                apps.add(app);
                appMap.put(app.packageName + app.className + app.userId, app);
            }
        }
        appAdapter = new AppsAdapter(context, apps, appMap);
        RecyclerView appsList = root.findViewById(R.id.apps_list);
        appsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        appsList.setAdapter(appAdapter);

        contactsList = root.findViewById(R.id.contacts_list);
        contactsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        loadContacts();
    }

    public final void loadContacts() {
        contacts = new ArrayList<>();
        for (ContactModel contact : DataLocalManager.Companion.getListContact()) {
            if (contact != null) {
                contacts.add(contact);
            }
        }
        contactAdapter = new ContactsRecyclerViewAdapter2(context, contacts);
        contactsList.setAdapter(contactAdapter);
    }
}
