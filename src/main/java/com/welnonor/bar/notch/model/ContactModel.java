package com.welnonor.bar.notch.model;

/**
 * A favourite contact, stored as JSON under SELECTED_CONTACTS_V1.
 */
public class ContactModel {
    public String name;
    public String mobile_number;
    public String photoUri;
}
