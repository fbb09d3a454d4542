/*
 * A single static int shared by every caller: code can set selectedStyle directly, and getStyle
 * reads it back; it starts at 0.
 */
package com.brarevel.bassbooster.equalizer.view.edge_light;

/** The background style of the edge light being edited; the editor saves it with the theme. */
public class EdgeStyleHolder {
    public static int selectedStyle = 0;

    public static int getStyle() {
        return selectedStyle;
    }
}
