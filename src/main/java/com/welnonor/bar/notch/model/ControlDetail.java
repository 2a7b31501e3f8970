package com.welnonor.bar.notch.model;

/**
 * A control of the control centre, stored as JSON under SELECTED_CONTROLS_V1.
 */
public class ControlDetail {
    /** Keys the control's state across reloads of the saved list (SettingsChangeListener): its name. */
    public String id;
    public String title;
    public boolean selected;
    /** Lottie "start,end" markers of the control's current state, the ones its tile plays. */
    public String state;
    /** Raw Lottie animation of the control. */
    public int animationRes;
    public boolean animationOption;
    /** On or off, for the controls that toggle (ControlsActionHandler). */
    public boolean enabled;
    /** The system's word for the control's current mode (sound mode). */
    public String label;

    // members the controls chooser (ControlsListActivity, ControlsAdapter) uses
    /** The control's name (its string in utils/Constants.STYLE_RES_IDS), which ControlsActionHandler dispatches on. */
    public String name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStyleName(String styleName) {
        name = styleName;
        id = styleName;
    }

    public String getType() {
        return name;
    }

    public void setTitleResId(int titleResId) {
        animationRes = titleResId;
    }

    public void setTag(String tag) {
        state = tag;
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
        return state;
    }
}
