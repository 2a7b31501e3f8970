/*
 * Declares an empty class with no members or behavior.
 */
package com.welnonor.bar.notch.helper

class Constant
