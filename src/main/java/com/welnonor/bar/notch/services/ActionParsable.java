/*
 * A Parcelable carrying a notification action: its label, optional pending intent, extras, remote
 * inputs, and flag and counter fields. writeToParcel and CREATOR must write and read the fields in
 * the same order, and the intent is preceded by an int presence marker. clone gives the copy its
 * own extras bundle but shares the intent and remote input array.
 */
package com.welnonor.bar.notch.services;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ActionParsable implements Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other misaligns every later field.
     */
    public static final Parcelable.Creator<ActionParsable> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
        ActionParsable actionParsable = new ActionParsable();
            actionParsable.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only a marker of 1 means intent bytes follow. With 0, nothing is read and intent stays
        // null.
        if (parcel.readInt() == 1) {
                actionParsable.intent = PendingIntent.CREATOR.createFromParcel(parcel);
        }

            // Bundle's class loader is passed so the bundle's contents can be unparcelled.
            actionParsable.extras = parcel.readBundle(Bundle.class.getClassLoader());
            actionParsable.remoteInputs = parcel.createTypedArray(RemoteInput.CREATOR);
            actionParsable.allowFreeFormInput = parcel.readInt() == 1;
            actionParsable.sequence = parcel.readInt();
            actionParsable.ready = parcel.readInt() == 1;
            actionParsable.mode = parcel.readInt();
        return actionParsable;
    }

        @Override
        public final Object[] newArray(int size) {
        return new ActionParsable[size];
    }
    };
    public CharSequence text;
    public PendingIntent intent;
    public Bundle extras;
    public RemoteInput[] remoteInputs;
    public boolean allowFreeFormInput;
    public int sequence;
    public boolean ready;
    public int mode;

    /**
     * A null extras argument is replaced with an empty Bundle, so objects built here never hold
     * null extras.
     */
    public ActionParsable(CharSequence text, PendingIntent intent, Bundle extras, RemoteInput[] remoteInputs, boolean allowFreeFormInput, int sequence, boolean ready, int mode) {
        this.text = text;
        this.intent = intent;
        if (extras == null) {
            extras = new Bundle();
    }

        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.allowFreeFormInput = allowFreeFormInput;
        this.sequence = sequence;
        this.ready = ready;
        this.mode = mode;
}

    /**
     * Leaves every field at its default. CREATOR uses it and then fills each field from the
     * parcel.
     */
    public ActionParsable() { }

    @Override
    public final Object clone() {
    CharSequence text = this.text;
    PendingIntent intent = this.intent;
    Bundle extras = this.extras;
    if (extras == null) {
            extras = new Bundle();
    } else {
            extras = new Bundle(extras);
    }

    return new ActionParsable(text, intent, extras, this.remoteInputs, this.allowFreeFormInput, this.sequence, this.ready, this.mode);
}

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
            TextUtils.writeToParcel(this.text, parcel, flags);
        // Writes 1 before a non-null intent and 0 for null, matching the check in
        // createFromParcel.
        if (this.intent != null) {
            parcel.writeInt(1);
            this.intent.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeBundle(this.extras);
        parcel.writeTypedArray(this.remoteInputs, flags);
        parcel.writeInt(this.allowFreeFormInput ? 1 : 0);
        parcel.writeInt(this.sequence);
        parcel.writeInt(this.ready ? 1 : 0);
        parcel.writeInt(this.mode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
