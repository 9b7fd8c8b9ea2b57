/*
 * Recursive copy and recursive delete for files and directory trees.
 */
package fme;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

class FileUtil
{
  static void copy(File source, File target) throws IOException
  {
    if (source.isDirectory()) {
      target.mkdirs();
      for (File f : source.listFiles()) copy(f, new File(target, f.getName()));
    } else Files.copy(source.toPath(), target.toPath());
  }

  static void delete(File f)
  {
    // Children are deleted first, because a directory must be empty before File.delete can remove
    // it. For plain files listFiles returns null, and the return values of delete are not checked.
    File[] filhos = f.listFiles();
    if (filhos != null)
      for (File filho : filhos) delete(filho);
    f.delete();
  }
}
