/*
 * Holds the attribute id array for a circular image view. Its four index constants give each
 * attribute's position, 0 to 3, within that array.
 */
package app.styles;

public final class CircleImageStyleable {
  public static final int[] CircleImageView = new int[] {2130968808, 2130968809, 2130968810, 2130968811};
  public static final int CircleImageView_civ_border_color = 0x00000000;
  public static final int CircleImageView_civ_border_overlay = 0x00000001;
  public static final int CircleImageView_civ_border_width = 0x00000002;
  public static final int CircleImageView_civ_circle_background_color = 0x00000003;
}
