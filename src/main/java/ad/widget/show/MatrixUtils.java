/*
 * Groups small helpers: integer and Configuration layout direction codes map to Ltr or Rtl, and
 * two 4x4 float matrices stored row-major in 16-element arrays are multiplied in place. A shared
 * default function also turns a RawStyle into a TextStyleHolder. Both matrix methods compute every
 * entry through dotProduct.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class MatrixUtils {

    /**
     * Public and mutable, so any caller can swap the mapper; getDefaultMapper returns whatever is
     * set at the time of the call.
     */
    @NotNull
    public static Function1<RawStyle, TextStyleHolder> defaultMapper = ModelMapper.INSTANCE;

    /**
     * Only 1 maps to Rtl; 0, negative or any other value falls back to Ltr.
     */
    public static final LayoutDirection directionFromInt(int raw) {
        switch (raw) {
            case 1:
                return LayoutDirection.Rtl;
            default:
                return LayoutDirection.Ltr;
        }
    }

    @NotNull
    public static final LayoutDirection toLayoutDirection(int rawDirection) {
        return directionFromInt(rawDirection);
    }

    public static final void multiplyMatrices(float[] first, float[] second) {
        multiplyMatrixInto(first, second);
    }

    /**
     * Multiplies row rowIndex of lhs by column columnIndex of rhs: for row 1 and column 2 it sums
     * lhs[4]*rhs[2] + lhs[5]*rhs[6] + lhs[6]*rhs[10] + lhs[7]*rhs[14]. Both arrays need at least
     * 16 entries.
     */
    public static final float dotProduct(float[] lhs, int rowIndex, float[] rhs, int columnIndex) {
        return lhs[rowIndex * 4] * rhs[columnIndex] +
                lhs[rowIndex * 4 + 1] * rhs[4 + columnIndex] +
                lhs[rowIndex * 4 + 2] * rhs[8 + columnIndex] +
                lhs[rowIndex * 4 + 3] * rhs[12 + columnIndex];
    }

    @NotNull
    public static final LayoutDirection layoutDirectionOf(@NotNull Configuration configuration) {
        // A null configuration throws here, before its layout direction is read.
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        return directionFromInt(configuration.getLayoutDirection());
    }

    @NotNull
    public static final Function1<RawStyle, TextStyleHolder> getDefaultMapper() {
        return defaultMapper;
    }

    /**
     * Replaces matrixForward with deltaMatrix × matrixForward, so the delta is applied on the left
     * and deltaMatrix itself stays unchanged. All 16 results go into locals before any write,
     * because each entry reads a whole column of matrixForward and writing early would feed partly
     * updated values into later entries.
     */
    public static final void multiplyMatrixInto(float[] matrixForward, float[] deltaMatrix) {
        float matrixRow0_0 = dotProduct(deltaMatrix, 0, matrixForward, 0);
        float matrixRow0_1 = dotProduct(deltaMatrix, 0, matrixForward, 1);
        float matrixRow0_2 = dotProduct(deltaMatrix, 0, matrixForward, 2);
        float matrixRow0_3 = dotProduct(deltaMatrix, 0, matrixForward, 3);
        float matrixRow1_0 = dotProduct(deltaMatrix, 1, matrixForward, 0);
        float matrixRow1_1 = dotProduct(deltaMatrix, 1, matrixForward, 1);
        float matrixRow1_2 = dotProduct(deltaMatrix, 1, matrixForward, 2);
        float matrixRow1_3 = dotProduct(deltaMatrix, 1, matrixForward, 3);
        float matrixRow2_0 = dotProduct(deltaMatrix, 2, matrixForward, 0);
        float matrixRow2_1 = dotProduct(deltaMatrix, 2, matrixForward, 1);
        float matrixRow2_2 = dotProduct(deltaMatrix, 2, matrixForward, 2);
        float matrixRow2_3 = dotProduct(deltaMatrix, 2, matrixForward, 3);
        float matrixRow3_0 = dotProduct(deltaMatrix, 3, matrixForward, 0);
        float matrixRow3_1 = dotProduct(deltaMatrix, 3, matrixForward, 1);
        float matrixRow3_2 = dotProduct(deltaMatrix, 3, matrixForward, 2);
        float matrixRow3_3 = dotProduct(deltaMatrix, 3, matrixForward, 3);

        matrixForward[0] = matrixRow0_0;
        matrixForward[1] = matrixRow0_1;
        matrixForward[2] = matrixRow0_2;
        matrixForward[3] = matrixRow0_3;
        matrixForward[4] = matrixRow1_0;
        matrixForward[5] = matrixRow1_1;
        matrixForward[6] = matrixRow1_2;
        matrixForward[7] = matrixRow1_3;
        matrixForward[8] = matrixRow2_0;
        matrixForward[9] = matrixRow2_1;
        matrixForward[10] = matrixRow2_2;
        matrixForward[11] = matrixRow2_3;
        matrixForward[12] = matrixRow3_0;
        matrixForward[13] = matrixRow3_1;
        matrixForward[14] = matrixRow3_2;
        matrixForward[15] = matrixRow3_3;
    }

    /**
     * A Kotlin function object of arity one, shared as a single instance; invoke delegates to map,
     * which rejects a null style and wraps the style in a new TextStyleHolder on each call.
     */
    public static final class ModelMapper extends Lambda implements Function1<RawStyle, TextStyleHolder> {
        public static final ModelMapper INSTANCE = new ModelMapper();

        public ModelMapper() {
            super(1);
        }

        @NotNull
        public final TextStyleHolder map(@NotNull RawStyle rawStyle) {
            Intrinsics.checkNotNullParameter(rawStyle, "it");
            return new TextStyleHolder(rawStyle);
        }

        @Override
        public TextStyleHolder invoke(RawStyle rawStyle) {
            return map(rawStyle);
        }
    }
}
