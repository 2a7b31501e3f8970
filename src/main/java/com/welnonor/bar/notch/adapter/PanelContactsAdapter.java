/*
 * Shows contacts in the panel as a name with either a round photo or the first letter of the name.
 * Items are held in a raw list and cast to ContactModel when bound. Photos load through Glide, and
 * a failed load falls back to the same initial-letter display used for contacts without a photo. A
 * tap on a row goes to PositionClickListener with the contact.
 */
package com.welnonor.bar.notch.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.model.ContactModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw types are used, so the adapter takes any list, and a non-null item that is not a
 * ContactModel fails its cast in onBindViewHolder.
 */
public class PanelContactsAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final List contacts;
    public final Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView initial;
        public TextView name;
        public CircleImageView avatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The same context backs the inflater and the Glide requests.
     */
    public PanelContactsAdapter(Context context, ArrayList contacts) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.contacts = contacts;
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.adapter_contacts, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The holder's views are looked up here once, not in the holder's constructor.
        holder.name = view.findViewById(R.id.title_view);
        holder.initial = view.findViewById(R.id.avatar_initial);
        holder.avatar = view.findViewById(R.id.avatar_image);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        List list = this.contacts;
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (list.get(i) != null) {
            ContactModel contact = (ContactModel) list.get(i);
            // A contact with a photo shows the avatar and loads it. A contact without one falls
            // back to an initial.
            if (contact.photoUri != null) {
                viewHolder2.avatar.setVisibility(View.VISIBLE);
                viewHolder2.initial.setVisibility(View.INVISIBLE);
                // Glide.with(context) ties the request to that context's lifecycle.
                RequestManager requestManager = Glide.with(context);
                Uri uri = Uri.parse(contact.photoUri);
                // load() gives resource URIs the theme and a signature of app version and night mode
                RequestBuilder<Drawable> request = requestManager.load(uri);
                request.listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the avatar
                        // itself.
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException glideException, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        // A failed load hides the avatar and shows the initial, as for a contact
                        // without a photo. Returning false leaves Glide to finish handling the
                        // failure.
                        viewHolder2.avatar.setVisibility(View.INVISIBLE);
                        String str = contact.name;
                        if (str == null || str.trim().isEmpty()) {
                            viewHolder2.initial.setVisibility(View.INVISIBLE);
                            return false;
                        }
                        viewHolder2.initial.setVisibility(View.VISIBLE);
                        // The name is trimmed before its first character is taken, so "  bob"
                        // shows "b". A name that trims to empty shows no initial at all.
                        viewHolder2.initial.setText(String.valueOf(contact.name.trim().charAt(0)));
                        return false;
                    }
                }).circleCrop().into(viewHolder2.avatar);
            } else {
                viewHolder2.avatar.setVisibility(View.INVISIBLE);
                String str = contact.name;
                TextView textView = viewHolder2.initial;
                // A null or whitespace-only name hides the initial as well, which leaves the row
                // with neither a picture nor a letter.
                if (str == null || str.trim().isEmpty()) {
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(String.valueOf(contact.name.trim().charAt(0)));
                }
            }
            viewHolder2.name.setText(contact.name);
            // Kind 1 carries the contact itself rather than a holder.
            viewHolder2.itemView.setOnClickListener(new PositionClickListener(1, this, contact));
        }
    }
}
