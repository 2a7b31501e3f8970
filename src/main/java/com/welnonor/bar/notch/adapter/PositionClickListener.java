/*
 * One View.OnClickListener serves two adapters. The kind picks the branch, and the adapter and
 * item are held as Object and cast inside that branch. Each branch starts an activity from the
 * adapter's context and then casts that context to MAccessibilityService to collapse the panel. So
 * both adapters must be built with that service as their context.
 */
package com.welnonor.bar.notch.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welnonor.bar.notch.model.AppDetail;
import com.welnonor.bar.notch.model.ContactModel;
import com.welnonor.bar.notch.services.MAccessibilityService;

/**
 * Kind 0 opens the app of an AppsAdapter row (item is its ViewHolder); kind 1 opens a call to the
 * contact of a PanelContactsAdapter row (item is the ContactModel). The panel closes.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public PositionClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppsAdapter appsAdapter = (AppsAdapter) this.adapter;
                // The position is read at tap time. Both -1 and an index past the list, such as 5
                // in a list of 5 apps, return without launching.
                int position = ((AppsAdapter.ViewHolder) this.item).getAdapterPosition();
                if (position < 0 || position >= appsAdapter.apps.size()) {
                    return;
                }
                AppDetail app = (AppDetail) appsAdapter.apps.get(position);
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setComponent(new ComponentName(app.packageName, app.activityName));
                // Starting an activity from a context that is not an Activity requires NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appsAdapter.context.startActivity(intent);
                ((MAccessibilityService) appsAdapter.context).collapsePanel();
                return;
            }
            // Every kind other than 0 takes this branch. ACTION_DIAL opens the dialer with "tel:"
            // plus the number filled in, and it does not place the call.
            default: {
                PanelContactsAdapter contactsAdapter = (PanelContactsAdapter) this.adapter;
                ContactModel contact = (ContactModel) this.item;
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.mobile_number));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                contactsAdapter.context.startActivity(intent);
                ((MAccessibilityService) contactsAdapter.context).collapsePanel();
            }
        }
    }
}
