/*
 * Draws a star rating as a horizontal row of star icons, filling the first rating stars out of
 * count. RatingSmall and RatingMedium wrap the caller's modifier with a fixed height of 15dp or
 * 12dp and forward to Rating. Rating builds a Row node, attaches the optional click handler and
 * calls Star once per position. Star draws the rating_star drawable tinted active or inactive.
 * Rating, Star, RatingSmall and RatingMedium each work out per-parameter change flags from changed
 * and defaults, skip their body when every input reads unchanged, and register a restart lambda
 * that calls them again with the same arguments.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.ComposerKt;
import ad.widget.show.ViewConfiguration;
import ad.widget.show.IconKt;
import ad.widget.show.CompositionLocals;
import ad.widget.show.LayoutDirection;
import ad.widget.show.Arrangement;
import ad.widget.show.SkippableUpdater;
import ad.widget.show.Dp;
import ad.widget.show.ScopeUpdateScope;
import ad.widget.show.ComposablesKt;
import ad.widget.show.Unit;
import ad.widget.show.Updater;
import ad.widget.show.Lambda;
import ad.widget.show.Applier;
import ad.widget.show.ComposeUiNode;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.LayoutKt;
import ad.widget.show.Function3;
import ad.widget.show.Modifier;
import ad.widget.show.SpacerKt;
import ad.widget.show.SizeKt;
import ad.widget.show.Composer;
import ad.widget.show.Alignment;
import ad.widget.show.RowKt;
import ad.widget.show.PainterResources;
import ad.widget.show.MeasurePolicy;
import ad.widget.show.ColorFactory;
import ad.widget.show.Density;
import ad.widget.show.RowScopeInstance;

import com.moloco.sdk.R;

import kotlin.jvm.functions.Function0;

public abstract class RatingKt {

    /**
     * Tints handed to Icon by Star: ActiveStarColor for a filled star and InactiveStarColor
     * otherwise, both built from packed ARGB longs through ColorFactory.fromArgb.
     */
    public static final long ActiveStarColor = ColorFactory.fromArgb(4294952704L);
    public static final long InactiveStarColor = ColorFactory.fromArgb(4292467161L);

    /**
     * Draws count stars and fills the first rating of them. changed carries the caller's knowledge
     * of each parameter in 3-bit slots, with modifier in bits 1-3, rating in bits 4-6, count in
     * bits 7-9 and onClick in bits 10-12. Bit 0 forces the body to run. Each set bit of defaults
     * (1, 2, 4, 8) marks the matching parameter as defaulted. Only the modifier default has an
     * effect: it is replaced by Modifier.Companion.
     */
    public static final void Rating(
        final Modifier modifier, final int rating, final int count, final Function0<Unit> onClick,
        Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int startRestartGroup;
        Modifier s;
        Composer composer2;
        final int rating2;
        final int count2;
        final Function0<Unit> onClick2;
        Composer s2 = composer.startRestartGroup(1486822776);
        // The modifier slot is handled in three cases. A defaulted modifier gets the pattern 6. A
        // slot the caller left at 0 is filled by asking the composer: 4 if the value differs from
        // the last composition, 2 if it is the same. A slot the caller already set is kept. The
        // three blocks below do the same for rating (mask 112, values 16/32/48), count (896;
        // 128/256/384) and onClick (7168; 1024/2048/3072).
        if ((defaults & 1) != 0) {
            startRestartGroup = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            startRestartGroup = (s2.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            startRestartGroup = changed;
        }
        if ((defaults & 2) != 0) {
            startRestartGroup |= 48;
            rating2 = rating;
        } else if ((changed & 112) == 0) {
            rating2 = rating;
            startRestartGroup |= s2.changed(rating2) ? 32 : 16;
        } else {
            rating2 = rating;
        }
        if ((defaults & 4) != 0) {
            startRestartGroup |= 384;
            count2 = count;
        } else if ((changed & 896) == 0) {
            count2 = count;
            startRestartGroup |= s2.changed(count2) ? 256 : 128;
        } else {
            count2 = count;
        }
        if ((defaults & 8) != 0) {
            startRestartGroup |= 3072;
            onClick2 = onClick;
        } else if ((changed & 7168) == 0) {
            onClick2 = onClick;
            startRestartGroup |= s2.changed(onClick2) ? 2048 : 1024;
        } else {
            onClick2 = onClick;
        }
        // Mask 5851 keeps bit 0 plus the low and high bit of each slot, so the result equals 1170
        // only when bit 0 is clear and every slot reads 2 or 6. Example: all four unchanged gives
        // 2+16+128+1024 = 1170, so the body is skipped if the composer is skipping. If rating
        // changed, it contributes 32, which the mask drops, so the result is 1154 and the row is
        // drawn again.
        if ((startRestartGroup & 5851) == 1170 && s2.getSkipping()) {
            s2.skipToGroupEnd();
            s = modifier2;
            composer2 = s2;
        } else {
            composer2 = s2;
            // The modifier is resolved only on this path; the skip path keeps the argument as
            // passed, and that value is what the restart lambda captures.
            s = ((defaults & 1) != 0) ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1486822776, changed, -1, "com.moloco.sdk.internal.publisher.nativead.ui.Rating (Rating.kt:53)");
            }
            // The click handler wraps the resolved modifier, and the result becomes the row node's
            // modifier.
            Modifier modifier3 = ClickModifierKt.optionalClickable(s, onClick2);
            composer2.startReplaceableGroup(693286680);
            // The Row lays out its stars from the start edge, aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and then set on the node through Updater below.
            Density density = (Density) composer2.consume(CompositionLocals.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocals.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(CompositionLocals.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materialized = LayoutKt.materializerOf(modifier3);
            // invalidApplier is called when the composer's applier is not an Applier, before any
            // node is touched.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A new node is built from the constructor factory only while inserting; on later
            // passes the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Composer composer3 = Updater.create(composer2);
            Updater.set(composer3, measurePolicy, node.getSetMeasurePolicy());
            Updater.set(composer3, density, node.getSetDensity());
            Updater.set(composer3, layoutDirection, node.getSetLayoutDirection());
            Updater.set(composer3, viewConfiguration, node.getSetViewConfiguration());
            composer2.enableReusing();
            // Runs the modifier materializer for the node before the row's children are emitted.
            materialized.invoke(SkippableUpdater.box(SkippableUpdater.create(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            RowScopeInstance scope = RowScopeInstance.INSTANCE;
            composer2.startReplaceableGroup(1352836544);
            // Positions run from 1 to count inclusive, and a star is filled when its position is
            // at most rating. Example: rating 3 and count 5 give three filled stars, two unfilled
            // ones and four 1dp spacers between them. A count of 0 or less draws nothing; a rating
            // above count fills every star; a rating of 0 or less fills none. The break comes
            // before the increment, so the counter never passes count, even at Integer.MAX_VALUE.
            int iterator = 1;
            if (1 <= count) {
                while (true) {
                    // Star gets defaults 1, so it uses Modifier.Companion, and changed 0, so it
                    // asks the composer itself whether filled changed.
                    Star(null, iterator <= rating, composer2, 0, 1);
                    // Each position gets its own replaceable group around the optional spacer, so
                    // the last star, which has no spacer, keeps the same group shape as the
                    // others.
                    composer2.startReplaceableGroup(465537831);
                    if (iterator != count) {
                        SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.of(1)), composer2, 6);
                    }
                    composer2.endReplaceableGroup();
                    if (iterator == count) {
                        break;
                    }
                    iterator++;
                }
            }
            // These ends close the groups and the node opened above in reverse order; a start
            // added or removed without its matching end leaves the composer's groups unbalanced.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        qv4Copy:
        {
        }
        final Modifier modifierCopy = s;
        // A scope is returned only when a restart must be registered. The stored lambda captures
        // the resolved modifier and the other arguments so that Rating alone can be recomposed
        // later.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RatingContent extends Lambda implements SuspendFunction2 {
                public RatingContent() {
                    super(2);
                }

                public final void content(Composer composer3, int changedRec) {
                    // changed | 1 sets bit 0, which the skip test needs clear, so a restart always
                    // runs the body. defaults is passed through unchanged, so a defaulted modifier
                    // resolves to Modifier.Companion again.
                    RatingKt.RatingForward(
                        modifierCopy, rating2, count2, onClick2, composer3, changed | 1,
                        defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RatingContent());
        }
    }

    /**
     * Draws one star icon tinted by filled. It uses the same flag scheme as Rating with two slots,
     * modifier in bits 1-3 and filled in bits 4-6. The skip test therefore uses mask 91 and
     * expects 18 (2 + 16).
     */
    public static final void Star(
        Modifier modifier, final boolean filled, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int startRestartGroup;
        Composer s = composer.startRestartGroup(-55628371);
        if ((defaults & 1) != 0) {
            startRestartGroup = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            startRestartGroup = (s.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            startRestartGroup = changed;
        }
        if ((defaults & 2) != 0) {
            startRestartGroup |= 48;
        } else if ((changed & 112) == 0) {
            startRestartGroup |= s.changed(filled) ? 32 : 16;
        }
        if ((startRestartGroup & 91) == 18 && s.getSkipping()) {
            s.skipToGroupEnd();
        } else {
            modifier2 = ((defaults & 1) != 0) ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-55628371, startRestartGroup, -1, "com.moloco.sdk.internal.publisher.nativead.ui.Star (Rating.kt:72)");
            }
            // The content description is the fixed text "rating star". (startRestartGroup << 6) &
            // 896 moves Star's modifier slot from bits 1-3 to bits 7-9, the slot of Icon's third
            // argument, where the modifier is passed.
            IconKt.Icon(PainterResources.painterResource(R.drawable.rating_star, s, 0), "rating star",
                modifier2, filled ? ActiveStarColor : InactiveStarColor, s, 56 | ((startRestartGroup << 6) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endRestartGroup = s.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifierCopy = modifier2;
            final class StarContent extends Lambda implements SuspendFunction2 {
                public StarContent() {
                    super(2);
                }

                public final void content(Composer composer3, int changedRec) {
                    RatingKt.RatingStarForward(
                        modifierCopy, filled, composer3, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new StarContent());
        }
    }

    /**
     * Rating with its height fixed at 15dp. Flags and skipping follow Rating's scheme, but the
     * restart lambda calls RatingSmall directly instead of going through a forwarder.
     */
    public static final void RatingSmall(
        Modifier modifier, final int rating, final int count, final Function0<Unit> onClick,
        Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int startRestartGroup;
        Composer s = composer.startRestartGroup(-1212391577);
        if ((defaults & 1) != 0) {
            startRestartGroup = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            startRestartGroup = (s.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            startRestartGroup = changed;
        }
        if ((defaults & 2) != 0) {
            startRestartGroup |= 48;
        } else if ((changed & 112) == 0) {
            startRestartGroup |= s.changed(rating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            startRestartGroup |= 384;
        } else if ((changed & 896) == 0) {
            startRestartGroup |= s.changed(count) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            startRestartGroup |= 3072;
        } else if ((changed & 7168) == 0) {
            startRestartGroup |= s.changed(onClick) ? 2048 : 1024;
        }
        if ((startRestartGroup & 5851) == 1170 && s.getSkipping()) {
            s.skipToGroupEnd();
        } else {
            modifier2 = ((defaults & 1) != 0) ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1212391577, startRestartGroup, -1, "com.moloco.sdk.internal.publisher.nativead.ui.RatingSmall (Rating.kt:23)");
            }
            // Only the rating, count and onClick slots (112, 896, 7168) are forwarded, since they
            // sit in the same positions in Rating. The modifier slot is left at 0 because the
            // height-wrapped modifier is a new value, so Rating asks the composer about it.
            // defaults 0 means Rating uses the modifier as given.
            Rating(SizeKt.height(modifier2, Dp.of(15)), rating, count, onClick,
                s, (startRestartGroup & 112) | (startRestartGroup & 896) | (startRestartGroup & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        final Modifier modifierCopy = modifier2;
        ScopeUpdateScope endRestartGroup = s.endRestartGroup();
        if (endRestartGroup != null) {
            final class RatingSmallContent extends Lambda implements SuspendFunction2 {
                public RatingSmallContent() {
                    super(2);
                }

                public final void content(Composer composer3, int changedRec) {
                    RatingKt.RatingSmall(
                        modifierCopy, rating, count, onClick,
                        composer3, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RatingSmallContent());
        }
    }

    /**
     * Same as RatingSmall except that the row height is fixed at 12dp.
     */
    public static final void RatingMedium(
        Modifier modifier, final int rating, final int count, final Function0<Unit> onClick,
        Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int startRestartGroup;
        Composer s = composer.startRestartGroup(-703361853);
        if ((defaults & 1) != 0) {
            startRestartGroup = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            startRestartGroup = (s.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            startRestartGroup = changed;
        }
        if ((defaults & 2) != 0) {
            startRestartGroup |= 48;
        } else if ((changed & 112) == 0) {
            startRestartGroup |= s.changed(rating) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            startRestartGroup |= 384;
        } else if ((changed & 896) == 0) {
            startRestartGroup |= s.changed(count) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            startRestartGroup |= 3072;
        } else if ((changed & 7168) == 0) {
            startRestartGroup |= s.changed(onClick) ? 2048 : 1024;
        }
        if ((startRestartGroup & 5851) == 1170 && s.getSkipping()) {
            s.skipToGroupEnd();
        } else {
            modifier2 = ((defaults & 1) != 0) ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-703361853, startRestartGroup, -1, "com.moloco.sdk.internal.publisher.nativead.ui.RatingMedium (Rating.kt:38)");
            }
            Rating(SizeKt.height(modifier2, Dp.of(12)), rating, count, onClick,
                s, (startRestartGroup & 112) | (startRestartGroup & 896) | (startRestartGroup & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        final Modifier modifierCopy = modifier2;
        ScopeUpdateScope endRestartGroup = s.endRestartGroup();
        if (endRestartGroup != null) {
            final class RatingMediumContent extends Lambda implements SuspendFunction2 {
                public RatingMediumContent() {
                    super(2);
                }

                public final void content(Composer composer3, int changedRec) {
                    RatingKt.RatingMedium(
                        modifierCopy, rating, count, onClick,
                        composer3, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    content((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RatingMediumContent());
        }
    }

    // Forwards to Star; used by the restart lambda.
    public static final void RatingStarForward(Modifier modifier, boolean filled, Composer composer, int changed, int defaults) {
        Star(modifier, filled, composer, changed, defaults);
    }

    // Forwards to Rating; used by the restart lambda.
    public static final void RatingForward(Modifier modifier, int rating, int count, Function0 onClick, Composer composer, int changed, int defaults) {
        Rating(modifier, rating, count, onClick, composer, changed, defaults);
    }
}
