package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import ad.widget.show.pp3;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The type Native content.
 * Model class for native content data.
 **/
public class NativeContent {

  /** The Title. */
  @NotNull public final NativeContent.TextElement title;
  /** The Body. */
  @Nullable public final NativeContent.TextElement body;
  /** The Icon. */
  @NotNull public final NativeContent.Icon icon;
  /** The Rating. */
  @Nullable public final NativeContent.Rating rating;
  /** The Cta. */
  @NotNull public final NativeContent.Cta cta;
  /** The M on primary click. */
  @NotNull public final Function0 mOnPrimaryClick;
  /** The M on secondary click. */
  @Nullable public final Function0 mOnSecondaryClick;

  /**
   * Instantiates a new Native content.
   *
   * @param title the title
   * @param body the body
   * @param icon the icon
   * @param rating the rating
   * @param cta the cta
   * @param onPrimaryClick the on primary click
   * @param onSecondaryClick the on secondary click
   **/
  public NativeContent(@NotNull NativeContent.TextElement title, @Nullable NativeContent.TextElement body, @NotNull NativeContent.Icon icon, @Nullable NativeContent.Rating rating, @NotNull NativeContent.Cta cta, @NotNull Function0 onPrimaryClick, @Nullable Function0 onSecondaryClick) {
      super();
      // Title, icon and CTA are required and are checked here. Body, rating and the secondary
      // click may be null, and the small template simply omits whatever is absent.
      pp3.h(title, "title");
      pp3.h(icon, "icon");
      pp3.h(cta, "cta");

      this.title = title;
      this.body = body;
      this.icon = icon;
      this.rating = rating;
      this.cta = cta;
      // The primary click is declared non-null but is not checked here, so a null value is only
      // caught where it is used.
      this.mOnPrimaryClick = onPrimaryClick;
      this.mOnSecondaryClick = onSecondaryClick;
   }

    /**
     * Gets title.
     *
     * @return the title
     **/
    @NotNull
    public final NativeContent.TextElement getTitle() {
      return this.title;
   }

    /**
     * Gets body.
     *
     * @return the body
     **/
    @Nullable
    public final NativeContent.TextElement getBody() {
      return this.body;
   }

    /**
     * Gets rating.
     *
     * @return the rating
     **/
    @Nullable
    public final NativeContent.Rating getRating() {
      return this.rating;
   }

    /**
     * Gets on primary click.
     *
     * @return the on primary click
     **/
    @NotNull
    public final Function0 getOnPrimaryClick() {
      return this.mOnPrimaryClick;
   }

    /**
     * Gets on secondary click.
     *
     * @return the on secondary click
     **/
    @Nullable
    public final Function0 getOnSecondaryClick() {
      // May be null, in which case the container receives no secondary click handler.
      return this.mOnSecondaryClick;
   }

    /**
     * Gets cta.
     *
     * @return the cta
     **/
    @NotNull
    public final NativeContent.Cta getCta() {
      return this.cta;
   }

    /**
     * Gets icon.
     *
     * @return the icon
     **/
    @NotNull
    public final NativeContent.Icon getIcon() {
      return this.icon;
   }

   /**
    * The CTA is always rendered, and its click handler is required, unlike every other element's
    * handler.
    */
   public static final class Cta {
      @NotNull
      public final String text;
      @NotNull
      public final Function0 onClick;

      /**
       * Instantiates a new Cta.
       *
       * @param text the text
       * @param onClick the on click
       **/
      public Cta(@NotNull String text, @NotNull Function0 onClick) {
         super();
         pp3.h(text, "text");
         pp3.h(onClick, "onClick");

         this.text = text;
         this.onClick = onClick;
      }

      /**
       * Gets text.
       *
       * @return the text
       **/
      @NotNull
      public final String getText() {
         return this.text;
      }

      /**
       * Gets on click.
       *
       * @return the on click
       **/
      @NotNull
      public final Function0 getOnClick() {
         return this.onClick;
      }
   }

   /**
    * A null click handler leaves the icon non-interactive. The uri is required.
    */
   public static final class Icon {
      @NotNull
      public final String uri;
      @Nullable
      public final Function0 onClick;

      /**
       * Instantiates a new Icon.
       *
       * @param uri the uri
       * @param onClick the on click
       **/
      public Icon(@NotNull String uri, @Nullable Function0 onClick) {
         super();
         pp3.h(uri, "uri");
         this.uri = uri;
         this.onClick = onClick;
      }

      /**
       * Gets uri.
       *
       * @return the uri
       **/
      @NotNull
      public final String getUri() {
         return this.uri;
      }

      /**
       * Gets on click.
       *
       * @return the on click
       **/
      @Nullable
      public final Function0 getOnClick() {
         return this.onClick;
      }
   }

   /**
    * The rating and count values are not checked here, so zero or negative values reach the
    * display code unchanged. The fractional part of the rating is dropped when it is drawn in the
    * small template.
    */
   public static final class Rating {
      public final float rating;
      public final int count;
      @Nullable
      public final Function0 onClick;

      /**
       * Instantiates a new Rating.
       *
       * @param rating the rating
       * @param count the count
       * @param onClick the on click
       **/
      public Rating(float rating, int count, @Nullable Function0 onClick) {
         super();
         this.rating = rating;
         this.count = count;
         this.onClick = onClick;
      }

      /**
       * Gets rating.
       *
       * @return the rating
       **/
      public final float getRating() {
         return this.rating;
      }

      /**
       * Gets count.
       *
       * @return the count
       **/
      public final int getCount() {
         return this.count;
      }

      /**
       * Gets on click.
       *
       * @return the on click
       **/
      @Nullable
      public final Function0 getOnClick() {
         return this.onClick;
      }
   }

   /**
    * Used for both title and body. Only the text is required, and a null click handler means
    * tapping the text does nothing special.
    */
   public static final class TextElement {
      @NotNull
      public final String text;
      @Nullable
      public final Function0 onClick;

      /**
       * Instantiates a new Text element.
       *
       * @param text the text
       * @param onClick the on click
       **/
      public TextElement(@NotNull String text, @Nullable Function0 onClick) {
         super();
         pp3.h(text, "text");
         this.text = text;
         this.onClick = onClick;
      }

      /**
       * Gets text.
       *
       * @return the text
       **/
      @NotNull
      public final String getText() {
         return this.text;
      }

      /**
       * Gets on click.
       *
       * @return the on click
       **/
      @Nullable
      public final Function0 getOnClick() {
         return this.onClick;
      }
   }
}
