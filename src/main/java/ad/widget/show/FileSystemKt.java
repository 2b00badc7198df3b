/*
 * Adds okio FileSystem helpers: creating a directory together with any missing parents, plus
 * existence and metadata checks built on metadataOrNull. Any exception from createDirectories or
 * getMetadata, checked or not, is rethrown unchanged through sneakyThrow, so those methods need no
 * throws clause.
 */
package ad.widget.show;

import kotlin.collections.ArrayDeque;
import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;
import kotlin.jvm.internal.Intrinsics;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

public abstract class FileSystemKt {

  public static final void createDirectories(FileSystem dispatcher, Path dir, boolean mustCreate) {
    try {
      Intrinsics.checkNotNull(dispatcher, "<this>");
      Intrinsics.checkNotNull(dir, "dir");
      ArrayDeque directories = new ArrayDeque();
      // collect the missing directories from the outermost one inwards
      for (Path scopeHandle = dir; scopeHandle != null && !dispatcher.exists(scopeHandle); scopeHandle = scopeHandle.parent()) {
        directories.addFirst(scopeHandle);
      }
      // With mustCreate, an empty deque means dir already existed, which is treated as an error.
      if (mustCreate && directories.isEmpty()) {
        throw new IOException(dir + " already exists.");
      }
      Iterator iterator = directories.iterator();
      while (iterator.hasNext()) {
        dispatcher.createDirectory((Path) iterator.next());
      }
    } catch (Throwable thrown) {
      // This also rethrows the IOException above and any failure from createDirectory without
      // wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  public static final boolean exists(FileSystem dispatcher, Path path) throws IOException {
    Intrinsics.checkNotNull(dispatcher, "<this>");
    Intrinsics.checkNotNull(path, "path");
    // A path counts as existing whenever its metadata can be read, file or directory alike.
    return dispatcher.metadataOrNull(path) != null;
  }

  public static final FileMetadata getMetadata(FileSystem dispatcher, Path path) {
    try {
      Intrinsics.checkNotNull(dispatcher, "<this>");
      Intrinsics.checkNotNull(path, "path");
      FileMetadata metadata = dispatcher.metadataOrNull(path);
      if (metadata == null) {
        throw new FileNotFoundException("no such file: " + path);
      }
      return metadata;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
