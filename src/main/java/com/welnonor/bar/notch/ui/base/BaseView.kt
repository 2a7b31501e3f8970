/*
 * Marker interface with no members, shared by both base classes.
 */
package com.welnonor.bar.notch.ui.base

interface BaseView
