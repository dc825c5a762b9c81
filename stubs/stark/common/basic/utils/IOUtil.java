// Stand-in for the maker's framework stark.common.basic: stream helpers.
package stark.common.basic.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    /**
     * Closes the given stream, if any, ignoring the error a close may throw.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing left to do with a stream that fails to close
        }
    }
}
