/*
 * Opens an asset as an AssetFileDescriptor through AssetManager.openFd and closes it on release,
 * giving the generic AssetLoader a file-descriptor asset type.
 */
package ad.widget.show;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetLoader<AssetFileDescriptor> {
    public AssetFileDescriptorLoader(AssetManager assetManager, String assetName) {
        super(assetManager, assetName);
    }

    @Override
    public Class<AssetFileDescriptor> getType() {
        return AssetFileDescriptor.class;
    }

    @Override
    public AssetFileDescriptor open(AssetManager assetManager, String assetName)
            throws IOException {
        // openFd works only for assets stored uncompressed in the package; a compressed asset
        // makes it throw an IOException.
        return assetManager.openFd(assetName);
    }

    @Override
    public void release(AssetFileDescriptor asset) throws IOException {
        closeDescriptor(asset);
    }

    public void closeDescriptor(AssetFileDescriptor asset) throws IOException {
        asset.close();
    }
}
