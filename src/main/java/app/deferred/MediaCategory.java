/*
 * Media categories whose integer codes equal their declaration order, with a reverse lookup from
 * code to constant in Companion.
 */
package app.deferred;

import java.util.NoSuchElementException;

/** Categories or types of media files */
public enum MediaCategory {
  IMAGE(0),
  VIDEO(1),
  DOCUMENT(2),
  AUDIO(3),
  GIF(4),
  OTHER(5);

  public static final Companion Companion = new Companion(null);
  public final int code;

  MediaCategory(int code) {
    this.code = code;
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    /**
     * A linear scan over values(), so 3 gives AUDIO. A code with no match, such as 6, throws
     * NoSuchElementException instead of returning null.
     */
    public final MediaCategory fromCode(int code) {
      for (MediaCategory category : MediaCategory.values()) {
        if (category.code == code) {
          return category;
        }
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
  }
}
