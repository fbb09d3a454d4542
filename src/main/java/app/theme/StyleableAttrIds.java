/*
 * Publishes two sets of fixed values: just under four hundred int positions, ranging from 0 to 73,
 * and over a hundred and forty int arrays of large id numbers, all public, static and final. No
 * code here ties a position to an array, so a caller that pairs them must keep each position below
 * that array's length. Nothing checks this, and a bad pairing shows up only as an exception at the
 * read. Because each position counts entries, the order inside every array is part of its meaning.
 * The same id often sits at different positions in different arrays.
 */
package app.theme;

/* Styleable attribute indices and the attribute id arrays they index into. */
public final class StyleableAttrIds {
    /**
     * Each position is a compile-time constant, so any class compiled against it copies the number
     * into its own code. Changing a value here reaches such a class only after that class is
     * recompiled too. A stale build keeps the old number and reads whatever entry now sits there,
     * or runs past the end of the array.
     */
    public static final int styleIndexA1 = 5;
    public static final int styleIndexA2 = 0;
    public static final int styleIndexA3 = 14;
    public static final int styleIndexA4 = 9;
    /**
     * A5 holds 14, just as A3 does, and many other pairs repeat a number too. An equal value means
     * only the same position in whatever array each is used with. It does not make the two
     * constants interchangeable, and searching the file for a number cannot tell which constant a
     * caller meant.
     */
    public static final int styleIndexA5 = 14;
    public static final int styleIndexA6 = 4;
    public static final int styleIndexA7 = 1;
    /**
     * The digit-8 names form one long run of consecutive values. a8 through z8 hold 11 to 36, A8
     * through Y8 continue at 37 to 61, then Z8 jumps to 64 and a9 through i9 finish at 65 to 73.
     * The file lists names alphabetically, uppercase first, so reading it top to bottom does not
     * follow this value order.
     */
    public static final int styleIndexA8 = 37;
    public static final int styleIndexB0 = 3;
    public static final int styleIndexB1 = 6;
    public static final int styleIndexB2 = 1;
    public static final int styleIndexB3 = 15;
    public static final int styleIndexB4 = 10;
    public static final int styleIndexB5 = 15;
    public static final int styleIndexB6 = 7;
    public static final int styleIndexB7 = 2;
    public static final int styleIndexB8 = 38;
    /**
     * D3 is 19 where C3 is 16, so 17 and 18 belong to no uppercase digit-3 name. A run of names is
     * not guaranteed to be contiguous, so a neighbouring position must be read from its own
     * constant rather than computed by adding one.
     */
    public static final int styleIndexC3 = 16;
    public static final int styleIndexC5 = 16;
    public static final int styleIndexC6 = 8;
    public static final int styleIndexC7 = 3;
    public static final int styleIndexC8 = 39;
    /**
     * Zero appears under many names, such as D0, E1, F2, F4 and G0. Position 0 is the only valid
     * one in a one-entry array such as styleAttrsb. No position, zero included, is valid in the
     * empty arrays styleAttrsd and styleAttrsz.
     */
    public static final int styleIndexD0 = 0;
    public static final int styleIndexD3 = 19;
    public static final int styleIndexD5 = 17;
    public static final int styleIndexD6 = 9;
    public static final int styleIndexD7 = 4;
    public static final int styleIndexD8 = 40;
    public static final int styleIndexE1 = 0;
    public static final int styleIndexE3 = 20;
    public static final int styleIndexE5 = 18;
    public static final int styleIndexE6 = 10;
    public static final int styleIndexE7 = 5;
    public static final int styleIndexE8 = 41;
    public static final int styleIndexF1 = 1;
    public static final int styleIndexF2 = 0;
    public static final int styleIndexF3 = 21;
    public static final int styleIndexF4 = 0;
    public static final int styleIndexF5 = 19;
    public static final int styleIndexF6 = 11;
    public static final int styleIndexF7 = 6;
    public static final int styleIndexF8 = 42;
    public static final int styleIndexG0 = 0;
    public static final int styleIndexG2 = 1;
    public static final int styleIndexG4 = 1;
    public static final int styleIndexG5 = 20;
    /**
     * G6 at 16 follows F6 at 11, so 12 to 15 are skipped in the uppercase digit-6 series, which
     * then goes on to H6 at 17, I6 at 24 and J6 at 27.
     */
    public static final int styleIndexG6 = 16;
    public static final int styleIndexG7 = 7;
    public static final int styleIndexG8 = 43;
    public static final int styleIndexH0 = 1;
    public static final int styleIndexH1 = 0;
    public static final int styleIndexH2 = 2;
    public static final int styleIndexH3 = 0;
    public static final int styleIndexH5 = 21;
    public static final int styleIndexH6 = 17;
    public static final int styleIndexH7 = 8;
    public static final int styleIndexH8 = 44;
    public static final int styleIndexI = 0;
    public static final int styleIndexI0 = 3;
    public static final int styleIndexI1 = 1;
    public static final int styleIndexI3 = 1;
    public static final int styleIndexI4 = 0;
    public static final int styleIndexI5 = 22;
    public static final int styleIndexI6 = 24;
    public static final int styleIndexI7 = 9;
    public static final int styleIndexI8 = 45;
    public static final int styleIndexJ = 1;
    public static final int styleIndexJ0 = 4;
    public static final int styleIndexJ1 = 2;
    public static final int styleIndexJ3 = 2;
    public static final int styleIndexJ4 = 1;
    public static final int styleIndexJ5 = 23;
    public static final int styleIndexJ6 = 27;
    public static final int styleIndexJ7 = 10;
    public static final int styleIndexJ8 = 46;
    public static final int styleIndexK = 2;
    public static final int styleIndexK0 = 5;
    public static final int styleIndexK3 = 3;
    public static final int styleIndexK5 = 24;
    /**
     * K7 is 12 after J7 at 10, and L7 is 14, so 11 and 13 have no name in this run. Later
     * uppercase digit-7 names start again from 0 at N7 and P7, so the suffix alone does not place
     * a name in one series.
     */
    public static final int styleIndexK7 = 12;
    public static final int styleIndexK8 = 47;
    public static final int styleIndexL = 3;
    public static final int styleIndexL0 = 6;
    public static final int styleIndexL5 = 25;
    public static final int styleIndexL6 = 0;
    public static final int styleIndexL7 = 14;
    public static final int styleIndexL8 = 48;
    public static final int styleIndexM = 4;
    public static final int styleIndexM0 = 7;
    public static final int styleIndexM3 = 1;
    public static final int styleIndexM4 = 0;
    public static final int styleIndexM5 = 26;
    public static final int styleIndexM6 = 1;
    public static final int styleIndexM8 = 49;
    public static final int styleIndexN = 5;
    public static final int styleIndexN0 = 8;
    public static final int styleIndexN3 = 2;
    public static final int styleIndexN4 = 1;
    public static final int styleIndexN5 = 27;
    public static final int styleIndexN6 = 2;
    public static final int styleIndexN7 = 0;
    public static final int styleIndexN8 = 50;
    public static final int styleIndexO = 6;
    public static final int styleIndexO0 = 9;
    public static final int styleIndexO2 = 3;
    public static final int styleIndexO3 = 3;
    public static final int styleIndexO4 = 2;
    public static final int styleIndexO5 = 28;
    public static final int styleIndexO6 = 3;
    public static final int styleIndexO8 = 51;
    public static final int styleIndexP = 7;
    public static final int styleIndexP0 = 10;
    public static final int styleIndexP2 = 4;
    public static final int styleIndexP3 = 4;
    /**
     * P5 is 31 where O5 is 28, leaving 29 and 30 unnamed. The digit-5 series runs n5 through z5 at
     * 1 to 13, A5 through O5 at 14 to 28, and P5 through T5 at 31 to 35.
     */
    public static final int styleIndexP5 = 31;
    public static final int styleIndexP6 = 4;
    public static final int styleIndexP7 = 0;
    public static final int styleIndexP8 = 52;
    public static final int styleIndexQ = 8;
    public static final int styleIndexQ0 = 11;
    public static final int styleIndexQ2 = 5;
    public static final int styleIndexQ3 = 5;
    public static final int styleIndexQ4 = 0;
    public static final int styleIndexQ5 = 32;
    public static final int styleIndexQ6 = 5;
    public static final int styleIndexQ7 = 1;
    public static final int styleIndexQ8 = 53;
    public static final int styleIndexR = 9;
    public static final int styleIndexR0 = 12;
    public static final int styleIndexR3 = 7;
    public static final int styleIndexR4 = 1;
    public static final int styleIndexR5 = 33;
    public static final int styleIndexR6 = 6;
    public static final int styleIndexR7 = 2;
    public static final int styleIndexR8 = 54;
    public static final int styleIndexS = 10;
    public static final int styleIndexS0 = 13;
    public static final int styleIndexS3 = 8;
    public static final int styleIndexS4 = 2;
    public static final int styleIndexS5 = 34;
    public static final int styleIndexS6 = 7;
    public static final int styleIndexS7 = 3;
    public static final int styleIndexS8 = 55;
    public static final int styleIndexT = 11;
    public static final int styleIndexT0 = 14;
    public static final int styleIndexT3 = 9;
    public static final int styleIndexT5 = 35;
    public static final int styleIndexT6 = 8;
    public static final int styleIndexT7 = 4;
    public static final int styleIndexT8 = 56;
    public static final int styleIndexU = 12;
    public static final int styleIndexU0 = 15;
    public static final int styleIndexU3 = 10;
    public static final int styleIndexU6 = 9;
    public static final int styleIndexU7 = 5;
    public static final int styleIndexU8 = 57;
    public static final int styleIndexV = 13;
    public static final int styleIndexV0 = 16;
    public static final int styleIndexV4 = 0;
    public static final int styleIndexV7 = 6;
    public static final int styleIndexV8 = 58;
    public static final int styleIndexW = 14;
    public static final int styleIndexW0 = 17;
    public static final int styleIndexW3 = 0;
    public static final int styleIndexW4 = 1;
    public static final int styleIndexW7 = 7;
    public static final int styleIndexW8 = 59;
    public static final int styleIndexX = 15;
    public static final int styleIndexX0 = 18;
    public static final int styleIndexX3 = 1;
    public static final int styleIndexX4 = 2;
    public static final int styleIndexX6 = 2;
    public static final int styleIndexX7 = 8;
    public static final int styleIndexX8 = 60;
    public static final int styleIndexY = 16;
    public static final int styleIndexY0 = 19;
    public static final int styleIndexY1 = 0;
    public static final int styleIndexY3 = 2;
    public static final int styleIndexY4 = 3;
    public static final int styleIndexY6 = 3;
    public static final int styleIndexY7 = 9;
    public static final int styleIndexY8 = 61;
    public static final int styleIndexZ0 = 20;
    public static final int styleIndexZ1 = 2;
    public static final int styleIndexZ3 = 3;
    public static final int styleIndexZ4 = 4;
    public static final int styleIndexZ6 = 4;
    public static final int styleIndexZ7 = 10;
    /**
     * Any array paired with Z8 or a later digit-9 value from a9 on must hold at least 65 entries.
     * Arrays long enough for that include styleAttrsE, styleAttrsO1, styleAttrsR1 and
     * styleAttrsW2, while most arrays here are far shorter.
     */
    public static final int styleIndexZ8 = 64;
    public static final int styleIndexa1 = 21;
    public static final int styleIndexa2 = 3;
    public static final int styleIndexa4 = 4;
    public static final int styleIndexa6 = 0;
    public static final int styleIndexa7 = 5;
    public static final int styleIndexa8 = 11;
    /**
     * i9 at 73, reached by stepping one at a time from a9 at 65, is the largest position in the
     * class. It can be used only with an array of 74 or more entries; with a shorter one the read
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int styleIndexa9 = 65;
    public static final int styleIndexb0 = 0;
    public static final int styleIndexb1 = 22;
    public static final int styleIndexb2 = 4;
    public static final int styleIndexb4 = 5;
    public static final int styleIndexb7 = 6;
    public static final int styleIndexb8 = 12;
    public static final int styleIndexb9 = 66;
    public static final int styleIndexc0 = 1;
    public static final int styleIndexc1 = 23;
    public static final int styleIndexc2 = 5;
    public static final int styleIndexc4 = 6;
    public static final int styleIndexc8 = 13;
    public static final int styleIndexc9 = 67;
    public static final int styleIndexd0 = 2;
    public static final int styleIndexd1 = 24;
    public static final int styleIndexd2 = 6;
    public static final int styleIndexd4 = 7;
    public static final int styleIndexd8 = 14;
    public static final int styleIndexd9 = 68;
    public static final int styleIndexe0 = 3;
    public static final int styleIndexe1 = 25;
    public static final int styleIndexe3 = 0;
    public static final int styleIndexe4 = 8;
    public static final int styleIndexe6 = 0;
    public static final int styleIndexe8 = 15;
    public static final int styleIndexe9 = 69;
    public static final int styleIndexf0 = 4;
    public static final int styleIndexf1 = 26;
    public static final int styleIndexf2 = 0;
    public static final int styleIndexf3 = 1;
    public static final int styleIndexf4 = 9;
    public static final int styleIndexf7 = 0;
    public static final int styleIndexf8 = 16;
    public static final int styleIndexf9 = 70;
    public static final int styleIndexg0 = 5;
    public static final int styleIndexg1 = 27;
    public static final int styleIndexg2 = 1;
    public static final int styleIndexg3 = 2;
    public static final int styleIndexg6 = 0;
    public static final int styleIndexg7 = 1;
    public static final int styleIndexg8 = 17;
    public static final int styleIndexg9 = 71;
    public static final int styleIndexh0 = 6;
    public static final int styleIndexh1 = 28;
    public static final int styleIndexh3 = 3;
    public static final int styleIndexh4 = 0;
    public static final int styleIndexh7 = 2;
    public static final int styleIndexh8 = 18;
    public static final int styleIndexh9 = 72;
    public static final int styleIndexi0 = 7;
    public static final int styleIndexi1 = 29;
    public static final int styleIndexi2 = 0;
    public static final int styleIndexi3 = 4;
    public static final int styleIndexi4 = 1;
    public static final int styleIndexi6 = 0;
    public static final int styleIndexi7 = 3;
    public static final int styleIndexi8 = 19;
    public static final int styleIndexi9 = 73;
    public static final int styleIndexj0 = 8;
    public static final int styleIndexj1 = 30;
    public static final int styleIndexj2 = 1;
    public static final int styleIndexj3 = 5;
    public static final int styleIndexj4 = 2;
    public static final int styleIndexj7 = 4;
    public static final int styleIndexj8 = 20;
    public static final int styleIndexk0 = 9;
    public static final int styleIndexk1 = 31;
    public static final int styleIndexk2 = 2;
    public static final int styleIndexk3 = 6;
    public static final int styleIndexk4 = 3;
    public static final int styleIndexk6 = 0;
    public static final int styleIndexk7 = 5;
    public static final int styleIndexk8 = 21;
    /**
     * k9, l9 and m9 start a separate digit-9 series at 0, 1 and 2, apart from a9 through i9 at 65
     * to 73. The digit alone does not tell which series, or which array, a name belongs with.
     */
    public static final int styleIndexk9 = 0;
    public static final int styleIndexl = 0;
    public static final int styleIndexl0 = 10;
    public static final int styleIndexl1 = 32;
    public static final int styleIndexl2 = 3;
    public static final int styleIndexl4 = 4;
    public static final int styleIndexl6 = 1;
    public static final int styleIndexl7 = 6;
    public static final int styleIndexl8 = 22;
    public static final int styleIndexl9 = 1;
    public static final int styleIndexm = 1;
    public static final int styleIndexm0 = 11;
    public static final int styleIndexm1 = 33;
    public static final int styleIndexm2 = 4;
    public static final int styleIndexm3 = 0;
    public static final int styleIndexm4 = 5;
    public static final int styleIndexm6 = 2;
    public static final int styleIndexm7 = 7;
    public static final int styleIndexm8 = 23;
    public static final int styleIndexm9 = 2;
    public static final int styleIndexn = 2;
    public static final int styleIndexn0 = 12;
    public static final int styleIndexn1 = 34;
    public static final int styleIndexn2 = 5;
    public static final int styleIndexn3 = 1;
    public static final int styleIndexn4 = 6;
    public static final int styleIndexn5 = 1;
    public static final int styleIndexn6 = 3;
    public static final int styleIndexn7 = 8;
    public static final int styleIndexn8 = 24;
    public static final int styleIndexo = 3;
    public static final int styleIndexo0 = 13;
    public static final int styleIndexo1 = 35;
    public static final int styleIndexo2 = 6;
    public static final int styleIndexo3 = 2;
    public static final int styleIndexo4 = 7;
    public static final int styleIndexo5 = 2;
    public static final int styleIndexo6 = 4;
    public static final int styleIndexo7 = 9;
    public static final int styleIndexo8 = 25;
    public static final int styleIndexp = 4;
    public static final int styleIndexp0 = 14;
    public static final int styleIndexp1 = 36;
    public static final int styleIndexp2 = 7;
    public static final int styleIndexp3 = 3;
    public static final int styleIndexp4 = 11;
    public static final int styleIndexp5 = 3;
    public static final int styleIndexp6 = 5;
    public static final int styleIndexp8 = 26;
    public static final int styleIndexq = 5;
    public static final int styleIndexq0 = 15;
    public static final int styleIndexq1 = 37;
    public static final int styleIndexq2 = 8;
    public static final int styleIndexq3 = 4;
    public static final int styleIndexq4 = 12;
    public static final int styleIndexq5 = 4;
    public static final int styleIndexq6 = 6;
    public static final int styleIndexq8 = 27;
    public static final int styleIndexr = 6;
    public static final int styleIndexr0 = 16;
    /**
     * r1 is 39 where q1 is 37, so 38 has no lowercase digit-1 name. Otherwise the series a1
     * through t1 climbs by one from 21 to 41.
     */
    public static final int styleIndexr1 = 39;
    public static final int styleIndexr2 = 9;
    public static final int styleIndexr3 = 5;
    public static final int styleIndexr5 = 5;
    public static final int styleIndexr6 = 7;
    public static final int styleIndexr8 = 28;
    public static final int styleIndexs = 7;
    public static final int styleIndexs0 = 17;
    public static final int styleIndexs1 = 40;
    public static final int styleIndexs2 = 10;
    public static final int styleIndexs3 = 6;
    public static final int styleIndexs4 = 0;
    public static final int styleIndexs5 = 6;
    public static final int styleIndexs6 = 8;
    public static final int styleIndexs8 = 29;
    public static final int styleIndext = 8;
    public static final int styleIndext0 = 18;
    public static final int styleIndext1 = 41;
    public static final int styleIndext2 = 11;
    public static final int styleIndext3 = 7;
    public static final int styleIndext4 = 1;
    public static final int styleIndext5 = 7;
    public static final int styleIndext6 = 9;
    public static final int styleIndext8 = 30;
    public static final int styleIndexu0 = 19;
    public static final int styleIndexu2 = 12;
    public static final int styleIndexu3 = 8;
    public static final int styleIndexu4 = 2;
    public static final int styleIndexu5 = 8;
    public static final int styleIndexu6 = 10;
    public static final int styleIndexu8 = 31;
    public static final int styleIndexv0 = 20;
    /**
     * v1 restarts at 0, with w1, x1, y1 and z1 following at 1 to 4, so the lowercase digit-1 names
     * hold two separate series.
     */
    public static final int styleIndexv1 = 0;
    public static final int styleIndexv2 = 15;
    public static final int styleIndexv3 = 9;
    public static final int styleIndexv4 = 3;
    public static final int styleIndexv5 = 9;
    public static final int styleIndexv6 = 11;
    public static final int styleIndexv8 = 32;
    public static final int styleIndexw = 0;
    public static final int styleIndexw0 = 21;
    public static final int styleIndexw1 = 1;
    public static final int styleIndexw2 = 16;
    public static final int styleIndexw3 = 10;
    public static final int styleIndexw4 = 4;
    public static final int styleIndexw5 = 10;
    public static final int styleIndexw6 = 12;
    public static final int styleIndexw8 = 33;
    public static final int styleIndexx = 1;
    /**
     * x0 is 23 while w0 is 21, so position 22 has no name in the lowercase digit-0 series that
     * runs from b0 at 0 up through w0 at 21.
     */
    public static final int styleIndexx0 = 23;
    public static final int styleIndexx1 = 2;
    public static final int styleIndexx3 = 11;
    public static final int styleIndexx4 = 6;
    public static final int styleIndexx5 = 11;
    public static final int styleIndexx8 = 34;
    public static final int styleIndexy = 2;
    public static final int styleIndexy1 = 3;
    public static final int styleIndexy2 = 0;
    public static final int styleIndexy3 = 12;
    public static final int styleIndexy4 = 7;
    public static final int styleIndexy5 = 12;
    public static final int styleIndexy6 = 0;
    public static final int styleIndexy8 = 35;
    public static final int styleIndexz1 = 4;
    public static final int styleIndexz3 = 13;
    public static final int styleIndexz4 = 8;
    public static final int styleIndexz5 = 13;
    public static final int styleIndexz6 = 3;
    public static final int styleIndexz7 = 0;
    /**
     * z8 at 36 ends the lowercase half of the digit-8 run, and A8 at 37, near the top of the list,
     * picks it up.
     */
    public static final int styleIndexz8 = 36;
    /**
     * styleAttrsa has 29 entries, so positions 0 to 28 are valid with it, and its entries rise in
     * numeric order. The id 2130969101 sits at position 12 here but at 3 in styleAttrsk, 2 in
     * styleAttrsH and 0 in styleAttrsW1. So a position has meaning only together with the array it
     * was made for.
     */
    public static final int[] styleAttrsa = {2130968705, 2130968712, 2130968713, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130969025, 2130969054, 2130969055, 2130969101, 2130969238, 2130969246, 2130969252, 2130969253, 2130969257, 2130969277, 2130969304, 2130969441, 2130969602, 2130969661, 2130969681, 2130969682, 2130969855, 2130969859, 2130970007, 2130970021};
    /**
     * This is a one-entry array, so only position 0 reads it. Its single id also opens
     * styleAttrsT1, styleAttrsY2 and styleAttrsm5 at position 0.
     */
    public static final int[] styleAttrsb = {16842931};
    /**
     * The final modifier fixes which array each field refers to, not what the array holds. A write
     * to an element is seen by every reader of the field, and the position constants would then
     * index the changed contents. This id also opens styleAttrsA0 at position 0.
     */
    public static final int[] styleAttrsc = {16843071};
    /**
     * This array is empty, so any index, 0 included, throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs zero times. styleAttrsz is empty in the same way. The two are distinct
     * objects, so comparing them with == gives false even though both have length 0.
     */
    public static final int[] styleAttrsd = new int[0];
    /**
     * styleAttrse matches styleAttrsa at positions 0 and 1 and then diverges, so position 2 yields
     * 2130968879 here but 2130968713 there. A position that fits one of these arrays cannot be
     * carried over to the other.
     */
    public static final int[] styleAttrse = {2130968705, 2130968712, 2130968879, 2130969238, 2130969859, 2130970021};
    public static final int[] styleAttrsf = {2130969132, 2130969284};
    public static final int[] styleAttrsg = {16842994, 2130968788, 2130968791, 2130969430, 2130969431, 2130969598, 2130969793, 2130969801};
    /**
     * styleAttrsh holds the same six ids, in the same order, as styleAttrsr7, but they are
     * separate arrays. Both == and equals compare identity and give false, while
     * java.util.Arrays.equals compares contents and gives true. A change to one array does not
     * appear in the other.
     */
    public static final int[] styleAttrsh = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The id 16843161 is position 1 in styleAttrsi, position 0 in styleAttrsj and the sole entry
     * of styleAttrss7.
     */
    public static final int[] styleAttrsi = {16842960, 16843161};
    public static final int[] styleAttrsj = {16843161, 16843849, 16843850, 16843851};
    public static final int[] styleAttrsk = {16842964, 16843919, 16844096, 2130969101, 2130969133, 2130969419, 2130969420, 2130969421, 2130969844};
    public static final int[] styleAttrsu = {2130969835, 2130969836, 2130969840, 2130969841};
    public static final int[] styleAttrsv = {2130969414, 2130969415, 2130969416};
    public static final int[] styleAttrsz = new int[0];
    public static final int[] styleAttrsA = {16843033, 2130969824, 2130970004, 2130970005};
    public static final int[] styleAttrsB = {16843074, 2130969995, 2130969996, 2130969997};
    public static final int[] styleAttrsC = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * styleAttrsD has 22 entries, positions 0 to 21. Its id 2130969207 is at position 16, while
     * styleAttrsy7 holds the same id at position 12, because the entries before it differ in both
     * count and value.
     */
    public static final int[] styleAttrsD = {16842804, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085, 2130969086, 2130969087, 2130969105, 2130969167, 2130969207, 2130969216, 2130969334, 2130969423, 2130969910, 2130969965};
    /**
     * Entries here rise in numeric order with no value repeated. Adding an entry in the middle
     * moves every later entry up by one position. Each constant that pointed past that spot would
     * then read the neighbouring id instead of the one it was made for.
     */
    public static final int[] styleAttrsE = {16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595, 2130968596, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968620, 2130968666, 2130968667, 2130968668, 2130968669, 2130968696, 2130968757, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968794, 2130968795, 2130968823, 2130968834, 2130968892, 2130968893, 2130968894, 2130968896, 2130968897, 2130968898, 2130968899, 2130968924, 2130968926, 2130968948, 2130968993, 2130969045, 2130969050, 2130969051, 2130969060, 2130969065, 2130969092, 2130969093, 2130969097, 2130969098, 2130969100, 2130969252, 2130969271, 2130969426, 2130969427, 2130969428, 2130969429, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969636, 2130969637, 2130969638, 2130969660, 2130969662, 2130969690, 2130969693, 2130969694, 2130969695, 2130969721, 2130969727, 2130969729, 2130969730, 2130969812, 2130969813, 2130969871, 2130969933, 2130969935, 2130969936, 2130969937, 2130969939, 2130969940, 2130969941, 2130969942, 2130969953, 2130969954, 2130970026, 2130970027, 2130970029, 2130970030, 2130970072, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096};
    public static final int[] styleAttrsF = {2130968694, 2130968706, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130969254, 2130969255, 2130969333, 2130969521, 2130969526, 2130969609, 2130969611, 2130970070, 2130970071};
    public static final int[] styleAttrsG = {16843065, 2130969243, 2130969278, 2130969283, 2130969542, 2130969781, 2130969783, 2130970040, 2130970043, 2130970050};
    public static final int[] styleAttrsH = {2130968625, 2130968714, 2130969101, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969247, 2130969537, 2130969601, 2130969627, 2130969629, 2130969630, 2130969706};
    public static final int[] styleAttrsZ = {16843072, 2130968968, 2130969298, 2130969747, 2130969755};
    /**
     * styleAttrsa0 has 24 entries, positions 0 to 23. Its first five entries, positions 0 to 4,
     * are the same ids that open styleAttrsW6, and the two arrays differ from position 5 on.
     */
    public static final int[] styleAttrsa0 = {16843039, 16843040, 16843840, 2130968714, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968748, 2130969227, 2130969468, 2130969469, 2130969470, 2130969627, 2130969629, 2130969630, 2130969634, 2130969747, 2130969755, 2130969780};
    public static final int[] styleAttrsy0 = {2130968675};
    public static final int[] styleAttrsz0 = {2130969689, 2130969778};
    /**
     * Position 0 here reads 16843071, the single entry of styleAttrsc. Positions 8 to 12 hold five
     * of the seven ids that open styleAttrsV6, skipping two of them, so those shared ids do not
     * line up by position.
     */
    public static final int[] styleAttrsA0 = {16843071, 16843072, 2130968798, 2130968799, 2130968800, 2130968802, 2130968803, 2130968804, 2130968984, 2130968985, 2130968987, 2130968988, 2130968990};
    public static final int[] styleAttrsC0 = {2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816};
    public static final int[] styleAttrsE0 = {16843016, 2130968820, 2130968821, 2130968822};
    public static final int[] styleAttrsF0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968826, 2130968827, 2130968831, 2130968832, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968850, 2130968851, 2130968852, 2130968854, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130969119, 2130969244, 2130969258, 2130969263, 2130969708, 2130969747, 2130969755, 2130969789, 2130969955, 2130969970};
    public static final int[] styleAttrsu1 = {2130968825, 2130968846, 2130968847, 2130968848, 2130969732, 2130969802, 2130969804};
    public static final int[] styleAttrsC1 = {2130969279, 2130969281, 2130969282};
    public static final int[] styleAttrsD1 = {2130968868, 2130968871};
    public static final int[] styleAttrsG1 = {2130968869, 2130969499, 2130969734};
    public static final int[] styleAttrsK1 = {2130968883, 2130968884, 2130968885, 2130968991, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969150, 2130969218, 2130969525, 2130969715, 2130969717, 2130969845, 2130970007, 2130970009, 2130970010, 2130970017, 2130970020, 2130970025};
    public static final int[] styleAttrsL1 = {2130969344, 2130969345};
    public static final int[] styleAttrsM1 = {16843173, 16843551, 16844359, 2130968676, 2130969329};
    public static final int[] styleAttrsN1 = {16843015, 2130968784, 2130968796, 2130968797};
    /**
     * styleAttrsO1 and styleAttrsR1 agree at positions 0 to 12. R1 then inserts 16843189 and
     * 16843190 at positions 13 and 14, so shared ids that follow sit two places later there. For
     * example, 16843551 is position 13 here but 15 in styleAttrsR1.
     */
    public static final int[] styleAttrsO1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968682, 2130968685, 2130968734, 2130968735, 2130968736, 2130968818, 2130968973, 2130968974, 2130969078, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969234, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969393, 2130969394, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969407, 2130969418, 2130969592, 2130969593, 2130969644, 2130969652, 2130969658, 2130969684, 2130969685, 2130969686, 2130970053, 2130970055, 2130970057, 2130970077};
    /**
     * styleAttrsP1 shares only its first entry with styleAttrsO1 and then lists 16842965 to
     * 16842969. As a result, ids common to both land at different places: 16843039 is position 9
     * in styleAttrsO1 and 14 here.
     */
    public static final int[] styleAttrsP1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968734, 2130968735, 2130968736, 2130968818, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968970, 2130968973, 2130968974, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969234, 2130969337, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969393, 2130969394, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969407, 2130969412, 2130969418};
    public static final int[] styleAttrsQ1 = {2130968976, 2130969657};
    public static final int[] styleAttrsR1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968682, 2130968685, 2130968734, 2130968735, 2130968736, 2130968818, 2130968969, 2130968973, 2130968974, 2130969044, 2130969078, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969234, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969390, 2130969391, 2130969393, 2130969394, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969407, 2130969418, 2130969592, 2130969593, 2130969644, 2130969652, 2130969658, 2130969686, 2130970055, 2130970057};
    public static final int[] styleAttrsS1 = {2130969328, 2130969843};
    public static final int[] styleAttrsT1 = {16842931, 2130969341, 2130969342, 2130969343, 2130969392, 2130969405, 2130969406};
    public static final int[] styleAttrsU1 = {2130968693, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969026, 2130969027, 2130969028, 2130969539};
    public static final int[] styleAttrsV1 = {2130968691, 2130968692, 2130968733, 2130968891, 2130969083, 2130969226, 2130969811, 2130969976};
    public static final int[] styleAttrsW1 = {2130969101};
    public static final int[] styleAttrsX1 = {2130968882, 2130969101, 2130969143, 2130969144, 2130969244, 2130969789, 2130969794};
    public static final int[] styleAttrse2 = {2130968737, 2130968738};
    public static final int[] styleAttrsh2 = {16842766, 2130968714, 2130968715, 2130968756, 2130969101, 2130969119, 2130969158, 2130969159, 2130969244, 2130969256, 2130969523, 2130969679, 2130969708, 2130969747, 2130969755, 2130969789, 2130970065};
    /**
     * styleAttrsx2 holds just the first entry of styleAttrse2. Position 0 reads 2130968737 from
     * either array, and position 1 is valid only for styleAttrse2.
     */
    public static final int[] styleAttrsx2 = {2130968737};
    public static final int[] styleAttrsz2 = {2130969315, 2130969424};
    public static final int[] styleAttrsC2 = {2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214};
    public static final int[] styleAttrsD2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969206, 2130969215, 2130969216, 2130969217, 2130970062};
    public static final int[] styleAttrsE2 = {16843017, 16843264, 2130969220};
    public static final int[] styleAttrsI2 = {16842755, 16842960, 16842961};
    public static final int[] styleAttrsJ2 = {16842755, 16842961};
    public static final int[] styleAttrsK2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] styleAttrsL2 = {16843173, 16844052};
    public static final int[] styleAttrsM2 = {2130968678, 2130968749, 2130968777, 2130968992, 2130969014, 2130969272, 2130969273, 2130969274, 2130969275, 2130969623, 2130969710, 2130969711, 2130969712, 2130970079};
    public static final int[] styleAttrsN2 = {2130969468, 2130969469, 2130969470, 2130969627, 2130969629, 2130969630, 2130969632, 2130969634};
    /**
     * styleAttrsR2 keeps all ten ids from 16843551 to 16843560, where styleAttrsS2 lacks 16843552
     * and 16843553. From 16843770 onward the shared ids sit two positions later here: 16843770 is
     * position 10 in this array and 8 in styleAttrsS2.
     */
    public static final int[] styleAttrsR2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969018, 2130969222, 2130969592, 2130969594, 2130970053, 2130970055, 2130970057};
    /**
     * styleAttrsS2 and styleAttrsU2 both have 21 entries and agree at positions 0 to 15. From
     * position 16 their values are offset by one. Position 16 reads 2130970081 here and 2130970080
     * in styleAttrsU2, and position 20 reads 2130970085 here and 2130970084 there.
     */
    public static final int[] styleAttrsS2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969018, 2130969222, 2130969592, 2130969594, 2130970055, 2130970057, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085};
    public static final int[] styleAttrsT2 = {2130969018, 2130969078, 2130969222, 2130969326, 2130969594, 2130969644, 2130969646, 2130969647, 2130969648, 2130969649, 2130969805, 2130970055};
    public static final int[] styleAttrsU2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969018, 2130969222, 2130969592, 2130969594, 2130970055, 2130970057, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084};
    public static final int[] styleAttrsV2 = {2130969222, 2130969594, 2130969595, 2130969596, 2130969612, 2130969614, 2130969615, 2130970059, 2130970060, 2130970061, 2130970074, 2130970075, 2130970076};
    /**
     * styleAttrsW2 has 76 entries, positions 0 to 75. Its long run from 2130969346 to 2130969391
     * omits 2130969380, which styleAttrsO1 includes. So entries after that gap sit one position
     * lower than counting from the start of the run would suggest.
     */
    public static final int[] styleAttrsW2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968734, 2130968735, 2130968736, 2130968818, 2130968973, 2130968974, 2130969234, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969393, 2130969394, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969407, 2130969418, 2130969522, 2130969528, 2130969541, 2130969545};
    public static final int[] styleAttrsX2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969055, 2130969063, 2130969535, 2130969787};
    public static final int[] styleAttrsY2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleAttrsZ2 = {2130969276, 2130969280, 2130970049};
    public static final int[] styleAttrsa3 = {16843436, 16843437};
    public static final int[] styleAttrsb3 = {2130968707, 2130968708, 2130968709, 2130968710, 2130968714};
    public static final int[] styleAttrsc3 = {2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476};
    public static final int[] styleAttrsd3 = {16843296, 16843916, 2130969091, 2130969797, 2130969798, 2130969799, 2130969800};
    public static final int[] styleAttrsl3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968714, 2130968715, 2130969002, 2130969101, 2130969257, 2130969259, 2130969260, 2130969261, 2130969264, 2130969265, 2130969708, 2130969747, 2130969755, 2130969847, 2130969848, 2130970024};
    public static final int[] styleAttrsG3 = {16842766, 2130968824, 2130969732, 2130969804};
    public static final int[] styleAttrsL3 = {16843277, 2130968714, 2130969030, 2130969031, 2130969032, 2130969033, 2130969608, 2130969692, 2130970097, 2130970098, 2130970099};
    public static final int[] styleAttrsV3 = {16843191, 16843192, 16843193, 16843194, 2130969296, 2130969308, 2130969309, 2130969316, 2130969317, 2130969322};
    public static final int[] styleAttrsg4 = {16843237, 2130968801, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130969708, 2130969747, 2130969755, 2130969837, 2130969847, 2130969848};
    public static final int[] styleAttrsr4 = {16843015, 2130968784, 2130968787, 2130968789, 2130968790, 2130968796, 2130968817, 2130968833, 2130969122, 2130969129, 2130970067};
    public static final int[] styleAttrsC4 = {2130969838, 2130969839};
    public static final int[] styleAttrsD4 = {2130969056, 2130969061, 2130969062, 2130969064, 2130969335};
    /**
     * styleAttrsv7 holds only the second entry of this array, so 2130970067 is position 1 here and
     * position 0 there.
     */
    public static final int[] styleAttrsE4 = {2130968796, 2130970067};
    /**
     * The pair 2130969747, 2130969755 recurs in many arrays at different positions. It sits at 0
     * and 1 here, 3 and 4 in styleAttrsZ, and 21 and 22 in styleAttrsa0.
     */
    public static final int[] styleAttrsH4 = {2130969747, 2130969755};
    public static final int[] styleAttrsK4 = {2130969980, 2130969981, 2130969982, 2130969983, 2130970044, 2130970045, 2130970046};
    /**
     * styleAttrsL4 and styleAttrsP4 differ only at position 0. Positions 1 and 2 read the same
     * ids, 16844159 and 2130969423, from either array.
     */
    public static final int[] styleAttrsL4 = {16843958, 16844159, 2130969423};
    public static final int[] styleAttrsP4 = {16842804, 16844159, 2130969423};
    public static final int[] styleAttrsT4 = {2130968714, 2130968870, 2130969327};
    public static final int[] styleAttrsU4 = {2130969442, 2130969444, 2130969601, 2130969856, 2130970008};
    public static final int[] styleAttrsa5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleAttrsb5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968615, 2130968617, 2130968677, 2130968977, 2130969264, 2130969265, 2130969610, 2130969782, 2130970032};
    public static final int[] styleAttrsc5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969678, 2130969849};
    public static final int[] styleAttrsd5 = {2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551};
    public static final int[] styleAttrse5 = {2130968682, 2130968685, 2130969078, 2130969591, 2130969593, 2130969644, 2130969684, 2130969685, 2130969686, 2130970055};
    public static final int[] styleAttrsf5 = {2130969613, 2130969616};
    public static final int[] styleAttrsg5 = {2130968689, 2130969015, 2130969337, 2130969552, 2130969592, 2130969790};
    public static final int[] styleAttrsh5 = {2130969035, 2130969338};
    public static final int[] styleAttrsi5 = {2130969907, 2130969908, 2130969909};
    public static final int[] styleAttrsj5 = {16843093, 16843097, 16843173, 2130969467, 2130969747};
    public static final int[] styleAttrsk5 = {2130968618, 2130968714, 2130969101, 2130969294, 2130969295, 2130969300, 2130969301, 2130969305, 2130969306, 2130969307, 2130969319, 2130969320, 2130969321, 2130969322, 2130969332, 2130969536};
    public static final int[] styleAttrsl5 = {2130969237, 2130969303, 2130969538, 2130969627, 2130969632, 2130969634, 2130969747, 2130969755};
    /**
     * styleAttrsm5 and styleAttrsk5 share many ids but place them differently. 2130969101 is
     * position 2 in styleAttrsk5 and position 8 here, because this array opens with eight other
     * ids.
     */
    public static final int[] styleAttrsm5 = {16842931, 16842964, 16842973, 16843039, 2130968759, 2130969061, 2130969062, 2130969089, 2130969101, 2130969237, 2130969295, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969318, 2130969320, 2130969322, 2130969323, 2130969536, 2130969747, 2130969755, 2130969850, 2130969851, 2130969852, 2130969853, 2130970033};
    public static final int[] styleAttrsU5 = {2130968865, 2130969906};
    public static final int[] styleAttrsV5 = {2130968695, 2130969075, 2130969076, 2130969077, 2130969422, 2130969518, 2130969527, 2130969597, 2130969606, 2130969618, 2130969709, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130970036, 2130970037, 2130970038};
    public static final int[] styleAttrsW5 = {16843126, 16843465, 2130969622};
    public static final int[] styleAttrsX5 = {2130969834};
    public static final int[] styleAttrsY5 = {16842972, 16843551, 2130969380, 2130969592, 2130970077};
    public static final int[] styleAttrsZ5 = {2130969499};
    public static final int[] styleAttrsb6 = {2130969543, 2130970069};
    public static final int[] styleAttrsc6 = {2130969626, 2130969633};
    public static final int[] styleAttrsd6 = {16842948, 16842987, 16842993, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969339, 2130969707, 2130969810, 2130969825};
    public static final int[] styleAttrsf6 = {2130969287};
    public static final int[] styleAttrsh6 = {2130968744};
    public static final int[] styleAttrsj6 = {16842804, 16843087, 16843088, 2130968714, 2130969036, 2130969038, 2130969101, 2130969219, 2130969245, 2130969601, 2130969847, 2130969848, 2130970006};
    public static final int[] styleAttrsx6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968683, 2130968684, 2130968697, 2130968704, 2130968714, 2130968872, 2130968967, 2130969037, 2130969228, 2130969237, 2130969245, 2130969266, 2130969336, 2130969687, 2130969688, 2130969718, 2130969719, 2130969720, 2130969854, 2130969863, 2130970066, 2130970078};
    public static final int[] styleAttrsK6 = {2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007};
    public static final int[] styleAttrsV6 = {2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130969747, 2130969755, 2130969847, 2130969848};
    public static final int[] styleAttrsW6 = {16843039, 16843040, 16843840, 2130968714, 2130968739, 2130968995, 2130969747, 2130969755};
    public static final int[] styleAttrsc7 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969235, 2130969236, 2130969330, 2130969331, 2130969544, 2130969977, 2130969978, 2130969979, 2130969984, 2130969985, 2130969986, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969998, 2130969999, 2130970000, 2130970040, 2130970041, 2130970042, 2130970047, 2130970048, 2130970049};
    public static final int[] styleAttrsd7 = {2130969807, 2130969808, 2130969809};
    public static final int[] styleAttrse7 = {16843039, 2130968616, 2130968687, 2130968711, 2130968714, 2130968715, 2130969101, 2130969519, 2130969747, 2130969755};
    public static final int[] styleAttrsp7 = {16842930, 16843126, 16843131, 16843362, 2130969661};
    public static final int[] styleAttrsq7 = {16842960, 2130968975};
    public static final int[] styleAttrsr7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleAttrss7 = {16843161};
    public static final int[] styleAttrst7 = {2130969039};
    public static final int[] styleAttrsu7 = {16843044, 16843045, 16843074, 2130969792, 2130969818, 2130969867, 2130969868, 2130969872, 2130969987, 2130969988, 2130969989, 2130970039, 2130970051, 2130970052};
    public static final int[] styleAttrsv7 = {2130970067};
    public static final int[] styleAttrsw7 = {16842754, 16842994, 16843087};
    public static final int[] styleAttrsx7 = {2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969900, 2130969901, 2130969903, 2130969904, 2130969905};
    public static final int[] styleAttrsy7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969207, 2130969216, 2130969910, 2130969965};
    public static final int[] styleAttrsM7 = {2130969960};
    /**
     * styleAttrsO7 is one of the longest arrays. Like styleAttrsa0 and styleAttrsZ, it contains
     * the pair 2130969747 and 2130969755, here at positions 62 and 63.
     */
    public static final int[] styleAttrsO7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969016, 2130969017, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969130, 2130969131, 2130969134, 2130969239, 2130969240, 2130969241, 2130969242, 2130969248, 2130969249, 2130969250, 2130969251, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969654, 2130969655, 2130969656, 2130969675, 2130969676, 2130969677, 2130969747, 2130969755, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969860, 2130969861, 2130969862};
    public static final int[] styleAttrsj9 = {16842804, 2130969117, 2130969118};
    /**
     * The six ids 2130968978 to 2130968983 fill positions 3 to 8 of styleAttrsa but sit at
     * positions 5 to 10 here.
     */
    public static final int[] styleAttrsn9 = {16842927, 16843072, 2130968786, 2130968880, 2130968881, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130969441, 2130969443, 2130969520, 2130969536, 2130969599, 2130969600, 2130969661, 2130969855, 2130969857, 2130969858, 2130970007, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970018, 2130970019};
    public static final int[] styleAttrso9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968714, 2130969788};
    /**
     * This array lacks 16843551, so 16843552 is position 0 here but position 1 in styleAttrsR2.
     */
    public static final int[] styleAttrsp9 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970053};
    public static final int[] styleAttrsq9 = {16842960, 2130968703, 2130968971, 2130968972, 2130969095, 2130969338, 2130969589, 2130969644, 2130969826, 2130970054, 2130970056};
    public static final int[] styleAttrsr9 = {2130968975, 2130969702, 2130969703, 2130969704, 2130969705};
    public static final int[] styleAttrss9 = {16842752, 16842970, 2130969628, 2130969631, 2130969975};
    public static final int[] styleAttrst9 = {16842964, 2130968714, 2130968715};
    /**
     * This array holds one id, the same one that opens styleAttrsO1, styleAttrsP1, styleAttrsR1
     * and styleAttrsW2 at position 0.
     */
    public static final int[] styleAttrsu9 = {16842948};
    /**
     * The last array has three entries, positions 0 to 2. Its first id, 16842960, is also the
     * first entry of styleAttrsq7 and styleAttrsq9.
     */
    public static final int[] styleAttrsv9 = {16842960, 16842994, 16842995};
}
