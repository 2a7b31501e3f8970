/*
 * Shows app entries in a RecyclerView, one round icon per entry, drawn by a Picasso instance built
 * around ChangeAppIconRequestHandler. The constructor builds that Picasso from the context and the
 * map passed in. Each bind turns one entry into an app-icon URI, which Picasso loads into the
 * row's image.
 */
package com.welnonor.bar.notch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.handler.ChangeAppIconRequestHandler;
import com.welnonor.bar.notch.model.AppDetail;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Raw list whose elements are cast to AppDetail in onBindViewHolder; an element of any other
     * type fails that cast.
     */
    public final List apps;
    public Picasso.Builder picassoBuilder;
    public Picasso picasso;
    public final Context context;

    public interface ItemClickListener {
    }

    /**
     * appHashMap goes only to the icon handler; the adapter itself never reads it.
     */
    public AppsAdapter(Context context, List apps, HashMap appHashMap) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.apps = apps;

        // Both fields are still null inside the constructor, so every adapter builds its own
        // Picasso with its own icon handler. The service shuts it down when it is destroyed.
        if (picassoBuilder == null) {
            picassoBuilder = new Picasso.Builder(context);
            // Register the app icon handler on the builder's request handler list
            ChangeAppIconRequestHandler requestHandler = new ChangeAppIconRequestHandler(context, appHashMap);
            // Throws IllegalStateException("RequestHandler already registered.") for a duplicate
            picassoBuilder.addRequestHandler(requestHandler);
        }
        if (picasso == null) {
            picasso = picassoBuilder.build();
        }
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_apps, viewGroup, false));
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        List list = this.apps;
        // The scheme-specific part joins label, package name and activity name with no separator.
        // For example, label Clock, package com.example.clock and activity .Main give
        // app-icon:Clockcom.example.clock.Main.
        Uri fromParts = Uri.fromParts("app-icon", ((AppDetail) this.apps.get(i)).label + ((AppDetail) this.apps.get(i)).packageName + ((AppDetail) this.apps.get(i)).activityName, (String) null);
        // The callback is null, so the adapter is not told whether a load succeeds or fails.
        this.picasso.load(fromParts).into(viewHolder2.icon, null);
        String str = ((AppDetail) list.get(i)).label;
        TextView textView = viewHolder2.label;
        textView.setText(str);
        // The label text is set, but it never takes up space.
        textView.setVisibility(View.GONE);
        // This listener replaces the one the ViewHolder constructor set on the same itemView.
        viewHolder2.itemView.setOnClickListener(new PositionClickListener(0, this, viewHolder2));
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself, so it changes whenever rows shift.
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;
        public final CircleImageView icon;

        public ViewHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.tv_title);
            this.icon = view.findViewById(R.id.left_icon);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            AppsAdapter.this.getClass();
        }
    }
}
