/*
 * Maps each CircularProgressIndicator XML attribute to its position in one attribute-id array, so
 * values can be read by index from a TypedArray obtained with that array.
 */
package app.circularprogress.anim;

/**
 * Attribute ids and their indices for the CircularProgressIndicator styleable.
 */
public final class CircularProgressIndicatorStyleable {

  /**
   * Each index constant below is a position in this array, so the array and the constants must
   * change together; the ids are in ascending order.
   */
  public static final int[] CircularProgressIndicator = {
      0x7f040107, 0x7f04010d, 0x7f04010e, 0x7f040112,
      0x7f040127, 0x7f04014f, 0x7f040171, 0x7f040177,
      0x7f040178, 0x7f040279, 0x7f04027a, 0x7f04027d,
      0x7f04027e, 0x7f04027f, 0x7f0402b8, 0x7f04030c,
      0x7f040313
  };
  /**
   * The 17 indices run 0 to 16 without gaps, one per array entry, in the alphabetical order of the
   * attribute names.
   */
  public static final int CircularProgressIndicator_direction = 0;
  public static final int CircularProgressIndicator_dotColor = 1;
  public static final int CircularProgressIndicator_dotWidth = 2;
  public static final int CircularProgressIndicator_drawDot = 3;
  public static final int CircularProgressIndicator_enableProgressAnimation = 4;
  public static final int CircularProgressIndicator_fillBackground = 5;
  public static final int CircularProgressIndicator_formattingPattern = 6;
  public static final int CircularProgressIndicator_gradientEndColor = 7;
  public static final int CircularProgressIndicator_gradientType = 8;
  public static final int CircularProgressIndicator_progressBackgroundColor = 9;
  public static final int CircularProgressIndicator_progressBackgroundStrokeWidth = 10;
  public static final int CircularProgressIndicator_progressCap = 11;
  public static final int CircularProgressIndicator_progressColor = 12;
  public static final int CircularProgressIndicator_progressStrokeWidth = 13;
  public static final int CircularProgressIndicator_startAngle = 14;
  public static final int CircularProgressIndicator_textColor = 15;
  public static final int CircularProgressIndicator_textSize = 16;
}
