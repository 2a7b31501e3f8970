package com.welnonor.bar.notch.model;

/**
 * A control of the control centre, stored as JSON under SELECTED_CONTROLS_V1.
 */
public class ControlDetail {
    public String id;
    public String title;
    public boolean selected;
    /** Lottie "start,end" markers of the control's current state. */
    public String state;
    /** Raw Lottie animation of the control. */
    public int animationRes;
    /** Lottie "start,end" markers it plays. */
    public String animationParams;
    public boolean animationOption;
}
