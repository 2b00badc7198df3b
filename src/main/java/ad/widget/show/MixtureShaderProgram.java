/*
 * Base for two-input GPUImage filters whose fragment shader blends the inputs by a mixturePercent
 * uniform, which defaults to 0.5. The value is stored in a field and pushed to the uniform once
 * the program is initialized.
 */
package ad.widget.show;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public abstract class MixtureShaderProgram extends GPUImageTwoInputFilter {
    public MixtureShaderProgram(String fragmentShader) {
        this(fragmentShader, 0.5f);
    }

    public MixtureShaderProgram(String fragmentShader, float mixturePercent) {
        super(fragmentShader);
        this.mixturePercent = mixturePercent;
    }

    /**
     * The value is kept in the field so onInitialized can send it to the uniform again.
     */
    public void setMixturePercent(float percent) {
        mixturePercent = percent;
        setFloat(mixturePercentHandle, percent);
    }

    @Override
    public void onInit() {
        super.onInit();
        // The location is looked up only after the base class has built the program; before that,
        // the handle holds its default of 0.
        mixturePercentHandle = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setMixturePercent(mixturePercent);
    }

    public int mixturePercentHandle;
    public float mixturePercent;
}
