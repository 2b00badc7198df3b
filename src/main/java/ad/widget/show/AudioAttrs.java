/*
 * Holds five audio attribute integers as an immutable value with field-by-field equality, and
 * builds the matching platform AudioAttributes lazily. getAttrs creates one AudioAttrsHolder on
 * its first call and returns that same holder afterwards. The holder copies content type, flags
 * and usage into an AudioAttributes.Builder. It adds capture policy and spatialization only on API
 * levels that support them. AudioAttrsBuilder supplies the default values, and DEFAULT_ATTRS is
 * built from those defaults unchanged.
 */
package ad.widget.show;

import androidx.media3.common.util.Util;

import android.media.AudioAttributes;

public final class AudioAttrs {

   public static final AudioAttrs DEFAULT_ATTRS = new AudioAttrsBuilder().build();

   /**
    * Each key is a field index from 0 to 4 written as radix-36 text, which gives the strings "0"
    * to "4".
    */
   public static final String KEY_CONTENT_TYPE = Util.intToStringMaxRadix(0);
   public static final String KEY_FLAGS = Util.intToStringMaxRadix(1);
   public static final String KEY_USAGE = Util.intToStringMaxRadix(2);
   public static final String KEY_ALLOWED_CAPTURE_POLICY = Util.intToStringMaxRadix(3);
   public static final String KEY_SPATIALIZATION_BEHAVIOR = Util.intToStringMaxRadix(4);

   public final int contentType;
   public final int flags;
   public final int usage;
   public final int allowedCapturePolicy;
   public final int spatializationBehavior;

   /**
    * getAttrs fills this field, and it takes no part in equals or hashCode. Because the five
    * fields are final, a holder built by getAttrs keeps matching them.
    */
   public AudioAttrsHolder cachedAttrs;

   public AudioAttrs(
           int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {

      this.contentType = contentType;
      this.flags = flags;
      this.usage = usage;
      this.allowedCapturePolicy = allowedCapturePolicy;
      this.spatializationBehavior = spatializationBehavior;
   }

   public AudioAttrsHolder getAttrs() {
      if (cachedAttrs == null) {
         cachedAttrs = new AudioAttrsHolder(this);
      }
      return cachedAttrs;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || AudioAttrs.class != obj.getClass()) {
         return false;
      }
      AudioAttrs other = (AudioAttrs) obj;
      return contentType == other.contentType
              && flags == other.flags
              && usage == other.usage
              && allowedCapturePolicy == other.allowedCapturePolicy
              && spatializationBehavior == other.spatializationBehavior;
   }

   @Override
   public int hashCode() {
      // With the builder defaults (0, 0, 1, 1, 0), the steps give 527, then 16337, 506448,
      // 15699889 and finally 486696559.
      int result = 17;
      result = 31 * result + contentType;
      result = 31 * result + flags;
      result = 31 * result + usage;
      result = 31 * result + allowedCapturePolicy;
      result = 31 * result + spatializationBehavior;
      return result;
   }

   public static final class AudioAttrsHolder {

      public final AudioAttributes attrs;

      public AudioAttrsHolder(AudioAttrs audioAttributesV21) {

         AudioAttributes.Builder builder = new AudioAttributes.Builder()
                 .setContentType(audioAttributesV21.contentType)
                 .setFlags(audioAttributesV21.flags)
                 .setUsage(audioAttributesV21.usage);

         // Capture policy needs API 29 and spatialization needs API 32. On older devices these two
         // fields are left out of the built attributes.
         if (Util.SDK_INT >= 29) {
            CapturePolicyApi.applyCapturePolicy(builder, audioAttributesV21.allowedCapturePolicy);
         }
         if (Util.SDK_INT >= 32) {
            SpatializationApi.applySpatialization(builder, audioAttributesV21.spatializationBehavior);
         }
         this.attrs = builder.build();
      }
   }

   public static final class AudioAttrsBuilder {

      /**
       * These are plain mutable fields: set the ones you want to change, then call build().
       * DEFAULT_ATTRS is what build() returns when none are changed.
       */
      public int contentType = 0;
      public int flags = 0;
      public int usage = 1;

      public int allowedCapturePolicy = 1;
      public int spatializationBehavior = 0;

      public AudioAttrs build() {
         return new AudioAttrs(
                 contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
      }
   }

   /**
    * Each helper wraps one of the newer builder calls and is reached only after the matching
    * SDK_INT check in AudioAttrsHolder.
    */
   public abstract static class CapturePolicyApi {
      public static void applyCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
         builder.setAllowedCapturePolicy(allowedCapturePolicy);
      }
   }

   public abstract static class SpatializationApi {
      public static void applySpatialization(AudioAttributes.Builder builder, int spatializationBehavior) {
         builder.setSpatializationBehavior(spatializationBehavior);
      }
   }
}
