/*
 * Accepts any input as handleable and wraps it in a FileResource. The Object-typed interface
 * methods cast to File and delegate to typed versions. Width, height and options are all ignored.
 */
package ad.widget.show;

import java.io.File;

public class FileResourceDecoder implements DataDecoder {

    public boolean handles( final File data, DecodeOptions options) {
        return true;
    }

    @Override
    public boolean canHandle(Object data, DecodeOptions options) {
        // The cast runs before handles, so a non-File argument throws ClassCastException instead
        // of returning false; null passes the cast and is accepted.
        return handles((File) data, options);
    }

    @Override
    public DecodedResource decode(Object data, int width, int height, DecodeOptions options) {
        return decodeFile((File) data, width, height, options);
    }

    public DecodedResource decodeFile(final File data, int width, int height, DecodeOptions options) {
        return new FileResource(data);
    }
}
