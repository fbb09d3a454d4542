/*
 * Holds an edge light as a flat, read-only record: every value is set once by the constructor and
 * only read back through getters. Nothing is checked or converted here, so any defaults or
 * empty-value placeholders must already be in place when it is built. Unlike EdgeLightTheme, it
 * keeps the six colours as separate strings and has no style id, and no setter changes the
 * background style. Moving a light between the two types therefore means converting the colours
 * field by field.
 */
package app.overlay;

/**
 * The edge light as the editor saves it (helper.EdgeLightStore) and Settings and the overlay read
 * it back (util.AppSettings.getEdgeLightConfig). Colours and the border colour are hex digits
 * without '#'; an empty name or link background is kept as "No".
 */
public class EdgeLightConfig {
    private final String name;
    private final int speed;
    private final int size;
    private final int radiusTop;
    private final int radiusBottom;
    /**
     * The six colour fields keep the form they were given; none is parsed into an int here, so a
     * malformed string is only discovered by whatever code parses it later.
     */
    private final String color1;
    private final String color2;
    private final String color3;
    private final String color4;
    private final String color5;
    private final String color6;
    private final String borderStyle;
    /**
     * The background colour is an int while the border colour is a string, so the two colours
     * cannot be handled the same way.
     */
    private final int backgroundColor;
    private final String borderColor;
    private final String linkBg;
    private final int widthTop;
    private final int widthBottom;
    private final int heightNotch;
    private final int notchRadiusBottom;
    private final int notchRadiusTop;
    /**
     * The flag is stored separately from the notch sizes; turning it off leaves heightNotch and
     * the notch radii at their values.
     */
    private final boolean notchEnabled;
    private final int centerX;
    private final int centerY;
    private final int holeRadius;
    private final int holeRadiusY;
    private final int holeCorner;
    /**
     * The hole and infinity shape types are free strings; no set of allowed values is enforced
     * here.
     */
    private final String holeType;
    private final int infilityWidth;
    private final int infilityHeight;
    private final int infilityRadius;
    private final int infilityRadiusB;
    private final String infilityType;
    private final int backgroundStyle;

    /**
     * There are 33 positional parameters, many of them neighbouring ints or strings, so swapping
     * two of the same type still compiles. Every caller must follow this exact order.
     */
    public EdgeLightConfig(String name, int speed, int size, int radiusTop, int radiusBottom,
            String color1, String color2, String color3, String color4, String color5, String color6,
            String borderStyle, int backgroundColor, String borderColor, String linkBg, int widthTop,
            int widthBottom, int heightNotch, int notchRadiusBottom, int notchRadiusTop,
            boolean notchEnabled, int centerX, int centerY, int holeRadius, int holeRadiusY,
            int holeCorner, String holeType, int infilityWidth, int infilityHeight, int infilityRadius,
            int infilityRadiusB, String infilityType, int backgroundStyle) {
        this.name = name;
        this.speed = speed;
        this.size = size;
        this.radiusTop = radiusTop;
        this.radiusBottom = radiusBottom;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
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

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getColor3() {
        return color3;
    }

    public String getColor4() {
        return color4;
    }

    public String getColor5() {
        return color5;
    }

    public String getColor6() {
        return color6;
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
}
