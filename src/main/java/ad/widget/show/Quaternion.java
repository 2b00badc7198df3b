/*
 * Holds a rotation quaternion stored as x, y, z, w in that order and derives it from a 3x3 or 4x4
 * rotation matrix. setMatrix stores a matrix, marks it column-major and recomputes.
 * computeQuaternion picks an index table that maps the matrix layout onto row-major 3x3 positions,
 * then converts. multiply, dot and slerp combine quaternions and write into an output object that
 * may be one of the inputs. A fresh instance holds the identity matrix and the identity
 * quaternion.
 */
package ad.widget.show;

public final class Quaternion {

    public boolean rowMajor = true;
    public float[] matrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
    };
    /**
     * Used only by multiply, when the output is the other operand.
     */
    public float[] scratch = new float[]{
            0.0f, 0.0f, 0.0f, 0.0f
    };
    public float quaternion[] = new float[]{
            0.0f, 0.0f, 0.0f, 1.0f
    };

    public float dot(Quaternion other) {
        return quaternion[0] * other.quaternion[0] + quaternion[1] * other.quaternion[1] + quaternion[2] * other.quaternion[2] + quaternion[3] * other.quaternion[3];
    }

    public float[] getQuaternion() {
        return quaternion;
    }

    /**
     * Writes the Hamilton product this × other into output. For example, the identity (0, 0, 0, 1)
     * times any q yields q, since w becomes q.w and x becomes q.x. When output is other, other's
     * values are copied to scratch before any write. The general path builds all four results in
     * locals first, so output may also be this.
     */
    public void multiply(Quaternion other, Quaternion output) {
        if (other == output && output != this) {
            scratch[0] = other.quaternion[0];
            scratch[1] = other.quaternion[1];
            scratch[2] = other.quaternion[2];
            scratch[3] = other.quaternion[3];
            output.quaternion[3] = (quaternion[3] * scratch[3] - quaternion[0] * scratch[0] - quaternion[1] * scratch[1] - quaternion[2] * scratch[2]);
            output.quaternion[0] = (scratch[0] * quaternion[3] + quaternion[0] * scratch[3] + quaternion[1] * scratch[2] - quaternion[2] * scratch[1]);
            output.quaternion[1] = (scratch[1] * quaternion[3] + quaternion[1] * scratch[3] + quaternion[2] * scratch[0] - quaternion[0] * scratch[2]);
            output.quaternion[2] = (scratch[2] * quaternion[3] + quaternion[2] * scratch[3] + quaternion[0] * scratch[1] - quaternion[1] * scratch[0]);
            return;
        }
        float w = (quaternion[3] * other.quaternion[3] - quaternion[0] * other.quaternion[0] - quaternion[1] * other.quaternion[1] - quaternion[2] * other.quaternion[2]);
        float x = (other.quaternion[0] * quaternion[3] + quaternion[0] * other.quaternion[3] + quaternion[1] * other.quaternion[2] - quaternion[2] * other.quaternion[1]);
        float y = (other.quaternion[1] * quaternion[3] + quaternion[1] * other.quaternion[3] + quaternion[2] * other.quaternion[0] - quaternion[0] * other.quaternion[2]);
        float z = (other.quaternion[2] * quaternion[3] + quaternion[2] * other.quaternion[3] + quaternion[0] * other.quaternion[1] - quaternion[1] * other.quaternion[0]);
        output.quaternion[3] = w;
        output.quaternion[0] = x;
        output.quaternion[1] = y;
        output.quaternion[2] = z;
    }

    public void copyFrom(Quaternion other) {
        quaternion[0] = other.quaternion[0];
        quaternion[1] = other.quaternion[1];
        quaternion[2] = other.quaternion[2];
        quaternion[3] = other.quaternion[3];
    }

    public void setMatrix(float[] matrix) {
        // The array is kept by reference, not copied, and is read as column-major from now on.
        this.matrix = matrix;
        this.rowMajor = false;
        computeQuaternion();
    }

    public void slerp(Quaternion other, Quaternion output, float k) {
        float dot = this.dot(other);
        if (dot < 0.0f) {
            dot = -dot;
        }
        // Equal or opposite orientations would make a zero and divide by it, so the input is
        // copied unchanged instead.
        if (Math.abs(dot) >= 1.0) {
            output.quaternion[0] = quaternion[0];
            output.quaternion[1] = quaternion[1];
            output.quaternion[2] = quaternion[2];
            output.quaternion[3] = quaternion[3];
            return;
        }
        double a = Math.sqrt(1.0 - dot * dot);
        double b = Math.acos(dot);
        // The weights are sin((1−k)θ)/sinθ and sin(kθ)/sinθ with θ = acos(dot), so k = 0 returns
        // this and k = 1 returns other. For dot = 0 and k = 0.5, θ = π/2 and both weights are
        // about 0.7071.
        double c = Math.sin(b * (1.0f - k)) / a;
        double d = Math.sin(b * k) / a;
        output.quaternion[3] = (float)((double)quaternion[3] * c + (double)other.quaternion[3] * d);
        output.quaternion[0] = (float)((double)quaternion[0] * c + (double)other.quaternion[0] * d);
        output.quaternion[1] = (float)((double)quaternion[1] * c + (double)other.quaternion[1] * d);
        output.quaternion[2] = (float)((double)quaternion[2] * c + (double)other.quaternion[2] * d);
    }

    @Override
    public String toString() {
        return "{X: " + quaternion[0] + ", Y:" + quaternion[1] + ", Z:" + quaternion[2] + ", W:" + quaternion[3] + "}";
    }


   public static final class Companion {

     public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
       this();
     }

     public Companion() {
     }

  }

   /**
    * Each table lists, in row-major order, where the nine 3x3 entries sit in the matrix array. The
    * 4x4 tables skip every fourth element, and the transposed tables read a column-major array as
    * if it were row-major.
    */
   public static final int[] indices3x3 = new int[]{
    0, 1, 2, 3, 4, 5, 6, 7, 8
  };

   public static final int[] indices4x4To3x3 = new int[]{
    0, 1, 2, 4, 5, 6, 8, 9, 10
  };

   public static final int[] transposedIndices3x3 = new int[]{
    0, 3, 6, 1, 4, 7, 2, 5, 8
  };

   public static final int[] transposedIndices4x4To3x3 = new int[]{
    0, 4, 8, 1, 5, 9, 2, 6, 10
  };

  public static final Companion Companion = new Companion(null);

   public void computeQuaternion() {
    float[] mtx = matrix;
    int[] indices;
    // Any length other than 16 is read as 3x3, so the array needs at least nine elements.
    if (mtx.length == 16) {
      if (rowMajor) {
        indices = indices4x4To3x3;
      } else  {
        indices = transposedIndices4x4To3x3;
      }
    } else if (rowMajor) {
      indices = indices3x3;
    } else {
      indices = transposedIndices3x3;
    }

    // For the identity matrix the trace is 3, so s = 4, w = 1 and x, y and z are 0.
    float trace = mtx[indices[0]] + mtx[indices[4]] + mtx[indices[8]];

    // check the diagonal
    if (trace > 0.0f) {
      float s = (float) Math.sqrt(trace + 1.0) * 2.0f;
      quaternion[3] = 0.25f * s;
      quaternion[0] = (mtx[indices[7]] - mtx[indices[5]]) / s;
      quaternion[1] = (mtx[indices[2]] - mtx[indices[6]]) / s;
      quaternion[2] = (mtx[indices[3]] - mtx[indices[1]]) / s;
    } else if ((mtx[indices[0]] > mtx[indices[4]]) & (mtx[indices[0]] > mtx[indices[8]])) {
      // 1st element of diag is greatest value
      // find s_x instead
      float s = (float) Math.sqrt(1.0 + mtx[indices[0]] - mtx[indices[4]] - mtx[indices[8]]) * 2.0f;
      // Branching on the largest diagonal entry keeps s away from zero. A 180° turn about X, with
      // diagonal (1, −1, −1), lands here: s = 4, x = 1 and w = 0.
      quaternion[3] = (mtx[indices[7]] - mtx[indices[5]]) / s;
      quaternion[0] = 0.25f * s;
      quaternion[1] = (mtx[indices[1]] + mtx[indices[3]]) / s;
      quaternion[2] = (mtx[indices[2]] + mtx[indices[6]]) / s;
    } else if (mtx[indices[4]] > mtx[indices[8]]) {
      // 2nd element of diag is greatest value
      // find s_y instead
      float s = (float) Math.sqrt(1.0 + mtx[indices[4]] - mtx[indices[0]] - mtx[indices[8]]) * 2.0f;
      quaternion[3] = (mtx[indices[2]] - mtx[indices[6]]) / s;
      quaternion[0] = (mtx[indices[1]] + mtx[indices[3]]) / s;
      quaternion[1] = 0.25f * s;
      quaternion[2] = (mtx[indices[5]] + mtx[indices[7]]) / s;
    } else {
      // 3rd element of diag is greatest value
      // find s_z
      float s = (float) Math.sqrt(1.0 + mtx[indices[8]] - mtx[indices[0]] - mtx[indices[4]]) * 2.0f;
      quaternion[3] = (mtx[indices[3]] - mtx[indices[1]]) / s;
      quaternion[0] = (mtx[indices[2]] + mtx[indices[6]]) / s;
      quaternion[1] = (mtx[indices[5]] + mtx[indices[7]]) / s;
      quaternion[2] = 0.25f * s;
    }

  }


}
