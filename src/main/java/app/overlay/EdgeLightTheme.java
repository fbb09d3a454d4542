/*
 * Describes one edge light as a Serializable value, so a whole light can travel in an intent's
 * extras. It carries the colours as a single int array plus a numeric style id, which only the
 * longer constructor sets. Everything is final except the background style, which can be changed
 * after construction. All fields are primitives, strings or an int array, and this is what lets
 * default Java serialization write the object. Adding a field of a non-serializable type would
 * make that write fail.
 */
package app.overlay;

import java.io.Serializable;

/**
 * One edge light: speed, border size and corner radii, colours, border style and colours, and the
 * notch, hole and infinity cut-outs. Settings hands it to the editor inside the intent's bundle.
 */
public class EdgeLightTheme implements Serializable {
    /**
     * The style id is always 0 when the shorter constructor is used.
     */
    private final int styleId;
    private final String name;
    private final int speed;
    private final int size;
    private final int radiusTop;
    private final int radiusBottom;
    /**
     * The array passed to the constructor is kept by reference and returned by getColors as that
     * same array, so writing to it from either side changes this theme's colours.
     */
    private final int[] colors;
    private final String borderStyle;
    private final int backgroundColor;
    private final String borderColor;
    private final String linkBg;
    private final int widthTop;
    private final int widthBottom;
    private final int heightNotch;
    private final int notchRadiusBottom;
    private final int notchRadiusTop;
    private final boolean notchEnabled;
    private final int centerX;
    private final int centerY;
    private final int holeRadius;
    private final int holeRadiusY;
    private final int holeCorner;
    private final String holeType;
    private final int infilityWidth;
    private final int infilityHeight;
    private final int infilityRadius;
    private final int infilityRadiusB;
    private final String infilityType;
    /**
     * This is the one mutable field, so a theme's background style can change after it is built,
     * while every other value stays fixed.
     */
    private int backgroundStyle;

    /**
     * This constructor takes 29 positional parameters, many of them adjacent ints, so a swapped
     * argument still compiles; the order must match exactly.
     */
    public EdgeLightTheme(int styleId, String name, int speed, int size, int radiusTop, int radiusBottom,
            int[] colors, String borderStyle, int backgroundColor, String borderColor, String linkBg,
            int widthTop, int widthBottom, int heightNotch, int notchRadiusBottom, int notchRadiusTop,
            boolean notchEnabled, int centerX, int centerY, int holeRadius, int holeRadiusY,
            int holeCorner, String holeType, int infilityWidth, int infilityHeight, int infilityRadius,
            int infilityRadiusB, String infilityType, int backgroundStyle) {
        this.styleId = styleId;
        this.name = name;
        this.speed = speed;
        this.size = size;
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
        this.colors = colors;
        this.borderStyle = borderStyle;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.linkBg = linkBg;
        this.widthTop = widthTop;
        this.widthBottom = widthBottom;
        this.heightNotch = heightNotch;
        this.notchRadiusBottom = notchRadiusBottom;
        this.notchRadiusTop = notchRadiusTop;
        this.notchEnabled = notchEnabled;
        this.centerX = centerX;
        this.centerY = centerY;
        this.holeRadius = holeRadius;
        this.holeRadiusY = holeRadiusY;
        this.holeCorner = holeCorner;
        this.holeType = holeType;
        this.infilityWidth = infilityWidth;
        this.infilityHeight = infilityHeight;
        this.infilityRadius = infilityRadius;
        this.infilityRadiusB = infilityRadiusB;
        this.infilityType = infilityType;
        this.backgroundStyle = backgroundStyle;
    }

    /**
     * Delegates with style id 0, so themes built here cannot be told apart by styleId.
     */
    public EdgeLightTheme(String name, int speed, int size, int radiusTop, int radiusBottom,
            int[] colors, String borderStyle, int backgroundColor, String borderColor, String linkBg,
            int widthTop, int widthBottom, int heightNotch, int notchRadiusBottom, int notchRadiusTop,
            boolean notchEnabled, int centerX, int centerY, int holeRadius, int holeRadiusY,
            int holeCorner, String holeType, int infilityWidth, int infilityHeight, int infilityRadius,
            int infilityRadiusB, String infilityType, int backgroundStyle) {
        this(0, name, speed, size, radiusTop, radiusBottom, colors, borderStyle, backgroundColor,
                borderColor, linkBg, widthTop, widthBottom, heightNotch, notchRadiusBottom,
                notchRadiusTop, notchEnabled, centerX, centerY, holeRadius, holeRadiusY, holeCorner,
                holeType, infilityWidth, infilityHeight, infilityRadius, infilityRadiusB, infilityType,
                backgroundStyle);
    }

    public int getStyleId() {
        return styleId;
    }

    public String getName() {
        return name;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSize() {
        return size;
    }

    public int getRadiusTop() {
        return radiusTop;
    }

    public int getRadiusBottom() {
        return radiusBottom;
    }

    /**
     * Returns the stored array itself, not a copy; callers that only read from it should not write
     * to it.
     */
    public int[] getColors() {
        return colors;
    }

    public String getBorderStyle() {
        return borderStyle;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getLinkBg() {
        return linkBg;
    }

    public int getWidthTop() {
        return widthTop;
    }

    public int getWidthBottom() {
        return widthBottom;
    }

    public int getHeightNotch() {
        return heightNotch;
    }

    public int getNotchRadiusBottom() {
        return notchRadiusBottom;
    }

    public int getNotchRadiusTop() {
        return notchRadiusTop;
    }

    public boolean isNotchEnabled() {
        return notchEnabled;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public int getHoleRadius() {
        return holeRadius;
    }

    public int getHoleRadiusY() {
        return holeRadiusY;
    }

    public int getHoleCorner() {
        return holeCorner;
    }

    public String getHoleType() {
        return holeType;
    }

    public int getInfilityWidth() {
        return infilityWidth;
    }

    public int getInfilityHeight() {
        return infilityHeight;
    }

    public int getInfilityRadius() {
        return infilityRadius;
    }

    public int getInfilityRadiusB() {
        return infilityRadiusB;
    }

    public String getInfilityType() {
        return infilityType;
    }

    public int getBackgroundStyle() {
        return backgroundStyle;
    }

    /**
     * No bounds check is made, so any int is accepted.
     */
    public void setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }
}
