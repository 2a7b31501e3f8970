/*
 * Clicks an accessibility node whose content description contains any of several comma-separated
 * keywords, ignoring case. If the matched node is not clickable, the click goes to its parent, but
 * only when that parent is clickable. Otherwise it returns false. Nodes without a class name or
 * content description are never clicked.
 */
package com.welnonor.bar.notch.services;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Objects;

public final class NodeCheckerForSwitch implements AccessibilityNodeUtil.performActionListener {
    public final AccessibilityNodeUtil util;

    public NodeCheckerForSwitch(AccessibilityNodeUtil util) {
        this.util = util;
    }

    // Clicks the node (or its clickable parent) whose description contains one of the comma-separated words
    public final boolean clickMatchingNode(AccessibilityNodeInfo node, String words) {
        String content = null;
        // Throws NullPointerException when this checker was built with a null util.
        Objects.requireNonNull(this.util);
        boolean hasClassName = node.getClassName() != null;
        boolean clicked = false;
        if (hasClassName) {
            if (node.getContentDescription() != null) {
                content = node.getContentDescription().toString();
            }

            if (content != null) {
                boolean matched = false;

                // Spaces are kept. With "wifi, bluetooth" the second keyword is " bluetooth", so
                // it matches only if a space precedes it. An empty words string yields one empty
                // keyword, which matches any description.
                String[] keywords = words.split(",");

                int count = keywords.length;

                // The loop does not stop at the first hit. Once matched is true, later keywords
                // cannot reset it.
                for (int index = 0; index < count; ++index) {
                    String keyword = keywords[index];
                    if (content.toLowerCase().contains(keyword.toLowerCase())) {
                        matched = true;
                    }
                }

                if (matched) {
                    clicked = true;
                    AccessibilityNodeInfo parent;
                    if (node.isClickable()) {
                        // The node is recycled afterwards, so callers must not use it again.
                        node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                        node.recycle();
                    } else {
                        if (node.getParent() == null || !node.getParent().isClickable()) {
                            return false;
                        }

                        parent = node.getParent();
                        if (parent != null) {
                            parent.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                            // The clicked parent is recycled, so it must not be used after this.
                            parent.recycle();
                        }
                    }
                }
            }
        }

        return clicked;
    }

}
