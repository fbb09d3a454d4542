/*
 * A one-method callback that receives a border style string and an untyped extra value.
 */
package app.overlay;

/** Told by ActionDispatcher which border style to draw, after an edge-light change. */
public interface OnStyleSelectedListener {
    void onStyleSelected(String style, Object extra);
}
