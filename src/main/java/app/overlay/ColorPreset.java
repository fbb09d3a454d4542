/*
 * Holds six int colours that are fixed when the object is built and read back one at a time.
 * Nothing checks their values, and no method combines them.
 */
package app.overlay;

/** Six colours of one of the editor's preset tiles. */
public class ColorPreset {
    /**
     * Each value is stored exactly as passed, in constructor order, and cannot change afterwards
     * because every field is final.
     */
    private final int color1, color2, color3, color4, color5, color6;

    public ColorPreset(int color1, int color2, int color3, int color4, int color5, int color6) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
    }

    public int getColor1() {
        return color1;
    }

    public int getColor2() {
        return color2;
    }

    public int getColor3() {
        return color3;
    }

    public int getColor4() {
        return color4;
    }

    public int getColor5() {
        return color5;
    }

    public int getColor6() {
        return color6;
    }
}
