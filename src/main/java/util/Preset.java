/*
 * A plain mutable holder for a preset's name and five integer band levels, filled through setters
 * and read through getters. PresetRepository maps it to and from its table columns. A new instance
 * starts with a null name and every band at 0.
 */
package util;

/** A saved equalizer setting: a name and the five band levels (centred, in dB). */
public class Preset {
    /**
     * The name is the unique key in PresetRepository's table, so two presets with the same name
     * cannot both be saved.
     */
    private String name;
    private int band1;
    private int band2;
    private int band3;
    private int band4;
    private int band5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBand1() {
        return band1;
    }

    public void setBand1(int band1) {
        this.band1 = band1;
    }

    public int getBand2() {
        return band2;
    }

    public void setBand2(int band2) {
        this.band2 = band2;
    }

    public int getBand3() {
        return band3;
    }

    public void setBand3(int band3) {
        this.band3 = band3;
    }

    public int getBand4() {
        return band4;
    }

    public void setBand4(int band4) {
        this.band4 = band4;
    }

    public int getBand5() {
        return band5;
    }

    public void setBand5(int band5) {
        this.band5 = band5;
    }
}
