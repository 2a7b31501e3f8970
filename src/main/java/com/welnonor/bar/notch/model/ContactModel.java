package com.welnonor.bar.notch.model;

/**
 * A favourite contact, stored as JSON under SELECTED_CONTACTS_V1.
 */
public class ContactModel {
    public String name;
    public String mobile_number;
    public String photoUri;

    // members the contact chooser (ContactsLoadTask, ContactsRecyclerViewAdapter) uses
    public String id;
    /** The pick: the row's check box shows and writes it (checked), OK saves it (isSelected). */
    public boolean selected;

    public String getNumber() {
        return mobile_number;
    }

    public void setNumber(String number) {
        mobile_number = number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return selected;
    }

    public boolean getChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        selected = checked;
    }
}
