/*
 * Declares an empty class, DataLanguage, with no members or behavior.
 */
package com.welnonor.bar.notch.ui.language

class DataLanguage
