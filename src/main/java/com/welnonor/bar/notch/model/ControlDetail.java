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

    // members the controls chooser (ControlsListActivity, ControlsAdapter) uses
    /** The control's name (its string in utils/Constants.STYLE_RES_IDS). */
    public String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStyleName(String styleName) {
        type = styleName;
    }

    public void setTitleResId(int titleResId) {
        animationRes = titleResId;
    }

    public void setTag(String tag) {
        animationParams = tag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getAnimation() {
        return animationRes;
    }

    public String getAnimationStat() {
        return animationParams;
    }
}
