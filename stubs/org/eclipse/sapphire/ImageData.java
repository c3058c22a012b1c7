// Stand-in for Eclipse Sapphire's ImageData, which no registry reachable here serves: only what
// CloudService calls.
package org.eclipse.sapphire;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class ImageData {

  private final byte[] contents;

  private ImageData(byte[] contents) {
    this.contents = contents;
  }

  /** Reads the resource at path beside cl, through its class loader. */
  public static Result readFromClassLoader(Class<?> cl, String path) {
    try (InputStream in = cl.getResourceAsStream(path)) {
      return new Result(in == null ? null : new ImageData(in.readAllBytes()), path);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static final class Result {

    private final ImageData image;
    private final String path;

    private Result(ImageData image, String path) {
      this.image = image;
      this.path = path;
    }

    public ImageData required() {
      if (image == null) {
        throw new IllegalStateException("No image at " + path);
      }
      return image;
    }
  }
}
