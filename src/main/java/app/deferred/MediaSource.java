package app.deferred;

import java.io.File;

/** Defines abstraction for app's media sources */
public interface MediaSource {
  /**
   * Returns a MediaCategory, not the cleaner's MediaType. The two enums use different codes.
   */
  MediaCategory type();

  File file();
}
