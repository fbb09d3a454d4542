package barcode.pdf417;

import aa.d_2;
import aa.e_2;

import java.nio.charset.Charset;
import java.util.Map;

import r9.a_2;
import r9.c_2;
import r9.g_2;
import r9.h_2;

import u9.b_2;

/**
 * Encodes PDF_417 only; any other format is rejected before an encoder is created.
 */
public final class PDF417Writer implements g_2{

  /**
   * Pads the rows by margin on every side. Every row must be as long as rows[0], and an empty rows
   * array fails at rows[0].
   */
  private static b_2 buildMatrix(byte[][] rows, int margin) {
      b_2 matrix = new b_2(rows[0].length + margin * 2, rows.length + margin * 2);
      matrix.c();
      // The second coordinate starts at f() - margin - 1 and drops by one per row, so the first
      // row gets the highest value.
      int maxX = matrix.f() - margin - 1;
      for (byte[] row : rows) {
          for (int x = 0; x < rows[0].length; x++) {
              // Only cells equal to 1 are written; any other byte leaves that cell unset.
              if (row[x] == 1) {
                  matrix.h(x + margin, maxX);
              }
          }
          maxX--;
      }
      return matrix;
  }

  /**
   * Takes the matrix of bits produced by the encoder and renders it into a bit matrix that can
   * be output to the screen, paying attention to the provided dimensions constraints.
   *
   * @param  encoder  the encoder that generates data to represent an input string
   * @param  contents high-level barcode contents to encode
   * @param  ecLevel the error correction level
   * @param  width requested barcode width in pixels (maybe exceeded)
   * @param  height requested barcode height in pixels (maybe exceeded)
   * @param  margin optional margin in pixels
   * @return the barcode matrix
   */
  private static b_2 encodeLowLevel(e_2 encoder,
                                                       String contents,
                                                       int ecLevel,
                                                       int width,
                                                       int height,
                                                       int margin) throws h_2 {
    encoder.e(contents, ecLevel);

    // The second argument is always four times the first: (1, 4) here and (scale, scale << 2)
    // below, so 3 gives (3, 12).
    byte[][] originalScale = encoder.f().b(1, 4);

    boolean rotated = false;
    // Rotates when the request's shape and the matrix's shape disagree; a square request counts as
    // wide.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotateMatrix(originalScale);
      rotated = true;
    }

    // Integer division: a 400x300 request over 120 columns and 50 rows gives 3 and 6, so scale 3.
    // A request smaller than the matrix gives 0, and the unscaled output then exceeds the
    // requested size.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;

    int scale = Math.min(scaleX, scaleY);

    if (scale > 1) {
      byte[][] scaledMatrix =
          encoder.f().b(scale, scale << 2);
      // The rescaled matrix arrives unrotated, so it needs the same turn as the original.
      if (rotated) {
        scaledMatrix = rotateMatrix(scaledMatrix);
      }
      return buildMatrix(scaledMatrix, margin);
    }
    return buildMatrix(originalScale, margin);
  }

  /**
   * Quarter turn clockwise: 2 rows of 3 become 3 rows of 2, and input row 0 becomes the last
   * column.
   */
  private static byte[][] rotateMatrix(byte[][] matrix) {
    byte[][] rotated = new byte[matrix[0].length][matrix.length];
    for (int y = 0; y < matrix.length; y++) {
      int yRotated = matrix.length - y - 1;
      byte[] matrixY = matrix[y];
      for (int x = 0; x < matrix[0].length; x++) {
        rotated[x][yRotated] = matrixY[x];
      }
    }
    return rotated;
  }

  @Override
  public b_2 a(String contents,
                                     a_2 format,
                                     int width,
                                     int height,
                                     Map<c_2,?> hints) throws h_2 {
    if (format != a_2.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    e_2 encoder = new e_2();

    int margin = 30;
    int errorCorrectionLevel = 2;

    // Values are read through toString(), so text and typed values both work; a key mapped to null
    // throws NullPointerException.
    if (hints != null) {
      if (hints.containsKey(c_2.PDF417_COMPACT)) {
        // Anything but "true", in any case, turns this off.
        encoder.h(Boolean.valueOf(hints.get(c_2.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(c_2.PDF417_COMPACTION)) {
        encoder.i(aa.c_2.valueOf(hints.get(c_2.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(c_2.PDF417_DIMENSIONS)) {
        // Cast rather than parsed, so this value must be a d_2.
        d_2 dimensions = (d_2)hints.get(c_2.PDF417_DIMENSIONS);
        encoder.j(dimensions.a(), dimensions.c(), dimensions.b(), dimensions.d());
      }
      if (hints.containsKey(c_2.MARGIN)) {
        // Non-numeric text throws NumberFormatException, as it does for ERROR_CORRECTION.
        margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
      }
      if (hints.containsKey(c_2.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(c_2.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(c_2.CHARACTER_SET)) {
        encoder.k(Charset.forName(hints.get(c_2.CHARACTER_SET).toString()));
      }
    }

    return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

}
