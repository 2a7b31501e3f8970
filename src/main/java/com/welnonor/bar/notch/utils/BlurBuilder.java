/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.welnonor.bar.notch.utils;

public class BlurBuilder {
}
