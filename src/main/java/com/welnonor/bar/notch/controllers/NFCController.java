/*
 * Provides the NFC label from system UI resources, cached with a fixed fallback, and keeps the
 * device's default NFC adapter, fetched once at construction, in a public field.
 */
package com.welnonor.bar.notch.controllers;

import android.content.Context;
import android.nfc.NfcAdapter;

public class NFCController extends BaseController {

    public String label = "";
    public NfcAdapter nfcAdapter;

    public final String getLabel() {
        if(label.isEmpty() || forceUpdate){
            label = getStringFromPackage("quick_settings_nfc_label", "com.android.systemui");
            if(label.isEmpty()) label = "NFC";
        }
        return label;
    }

    public NFCController(Context context) {
        super(context);
        // Null on a phone without NFC
        nfcAdapter = NfcAdapter.getDefaultAdapter(context);
    }
}
