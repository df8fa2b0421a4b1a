package v3;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the shift report PDFs written to the cache folder earlier, so each new report starts from a
 * clean folder.
 */
public final class CacheFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".pdf");
    }
}
