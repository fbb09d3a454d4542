/*
 * Always answers 0; nothing is stored or read.
 */
package com.brarevel.bassbooster.equalizer.view.edge_light;

/** The background style a theme starts with (the editor's "back" dialog restores it). */
public class DefaultStyleHolder {
    public static int getStyle() {
        return 0;
    }
}
