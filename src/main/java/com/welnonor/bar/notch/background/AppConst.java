/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.welnonor.bar.notch.background;

public class AppConst {
}
