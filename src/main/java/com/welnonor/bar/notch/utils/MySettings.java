/*
 * Holds only an empty public class with no members.
 */
package com.welnonor.bar.notch.utils;

public class MySettings {
}
