/*
 * Provides three indicator entry points driven by a composer, plus two drawing helpers. Each entry
 * point opens a restartable group and builds a dirty bitmask from the changed and defaults flags.
 * It then lets composer.N decide whether to run the body, and fills default values when they are
 * not being skipped. It builds animated values from one infinite transition, caches its draw block
 * in a composer slot so it is rebuilt only when an input differs, and registers a restart object
 * holding the arguments. The helpers draw a padded horizontal stroke and a start-to-end segment
 * given as fractions of the width, mirrored for right-to-left layouts.
 */
package unnamed;

public abstract class ProgressIndicators {
    /**
     * Easing assigned to the first keyframe of every dot track in IndeterminateDotsIndicator.
     */
    public static final iu1 standardEasing = ed5.a;
    /**
     * Easing applied after the 0.87 keyframe of the circular indicator's sweep fraction.
     */
    public static final iu1 emphasizedEasing = ed5.c;

    public static final void CircularProgressIndicator(yb5 modifier, long color, float strokeWidth,
                                                       long trackColor, int strokeCap, float gapSize,
                                                       ud3 composer, int changed, int defaultsMask) {
        composer.Y(333154241);
        // defaultsMask bit 1 marks modifier as defaulted, bit 2 color, and bit 4 strokeWidth. The
        // same bits later choose which values are replaced in the default branch.
        int modifierDefault = defaultsMask & 1;
        int dirty;
        yb5 modifier2;
        if (modifierDefault != 0) {
            // Each parameter owns a 3-bit slot in dirty. A defaulted parameter gets 6 without
            // comparison; otherwise the composer comparison yields 4 for changed or 2 for the
            // same.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (defaultsMask & 2) == 0 && composer.e(color) ? 32 : 16;
        }
        int strokeWidthDefault = defaultsMask & 4;
        if (strokeWidthDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.c(strokeWidth) ? 256 : 128;
        }
        // The slots of trackColor, strokeCap and gapSize are never compared against the composer
        // here, so fixed bits are ORed in for them.
        int dirty4 = dirty | 0x36400;
        // The second argument is true when any masked slot differs from the all-unchanged pattern.
        // When composer.N returns false the whole body is skipped and Q() is called instead.
        if (composer.N(dirty4 & 1, (dirty4 & 74899) != 74898)) {
            composer.S();
            int dirty5;
            // On this path the incoming values are kept and only dirty is adjusted: color's slot
            // is cleared when it was defaulted, and trackColor's slot is always cleared.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirty5 = ((defaultsMask & 2) != 0 ? dirty4 & -113 : dirty4) & ~0x1c00;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = vb5.a;
                }
                if ((defaultsMask & 2) != 0) {
                    color = ob1.e(cca.d, composer);
                    dirty4 &= -113;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0f;
                }
                // Whenever this branch runs, trackColor, gapSize and strokeCap are replaced by
                // these fixed values, whatever the caller passed.
                trackColor = bb1.g;
                dirty5 = dirty4 & ~0x1c00;
                gapSize = 4.0f;
                strokeCap = 1;
            }
            composer.q();
            float strokePx = ((m52) composer.j(vh1.h)).u0(strokeWidth);
            x18 stroke = new x18(strokePx, 0.0f, strokeCap, 0, 26);
            ou3 transition = d2b.T(1, composer);

            // Rotation runs from 0 to 1080 degrees over a 6000 duration spec on the shared
            // transition, so the other animations stay in step with it.
            mu3 rotationAngle = d2b.i(transition, 0.0f, 1080.0f, yg5.G(yg5.X(6000, 2, ci2.c), 6), composer, 4536, 8);
            ConfigLambda sweepConfig = new ConfigLambda(19);
            kd4 sweepKeyframes = new kd4();
            sweepConfig.invoke(sweepKeyframes);
            mu3 sweepAngle = d2b.i(transition, 0.0f, 360.0f, yg5.G(new ld4(sweepKeyframes), 6), composer, 4536, 8);
            kd4 fractionKeyframes = new kd4();
            // Sweep fraction over a 6000 cycle: it reaches 0.87 at 3000 with emphasizedEasing
            // applied from there, then returns to 0.1 at 6000, so it grows in the first half and
            // shrinks in the second.
            fractionKeyframes.a = 6000;
            fractionKeyframes.a(0.87f, 3000).b = emphasizedEasing;
            fractionKeyframes.a(0.1f, 6000);
            mu3 sweepFraction = d2b.i(transition, 0.1f, 0.87f, yg5.G(new ld4(fractionKeyframes), 6), composer, 4536, 8);
            yb5 modifier4 = uq7.k(mh7.a(modifier2, true, new ConfigLambda(20)), 40.0f);
            // The draw block is rebuilt if strokeWidth's slot reads 256 (changed), if any
            // animation, track color or stroke object differs, or if color changed. The color
            // check only runs when the color slot does not already say changed.
            boolean z = (dirty5 & 0x380) == 256 | composer.f(sweepFraction) | composer.f(rotationAngle) | composer.f(sweepAngle)
                    | composer.e(trackColor) | composer.h(stroke)
                    | (((dirty5 & 0x70) ^ 0x30) > 32 && composer.e(color) || (dirty5 & 0x30) == 32);
            Object value = composer.K();
            // vg1.a marks an empty slot (LinearProgressIndicator names it empty), so the first
            // composition always builds the content.
            if (z || value == vg1.a) {
                value = new CircularIndicatorContent(sweepFraction, strokeCap, gapSize, strokeWidth, rotationAngle, sweepAngle, trackColor, stroke, color);
                composer.h0(value);
            }
            oq3.b(modifier4, (ob3) value, composer, 0);
        } else {
            composer.Q();
        }
        // The restart object receives the original changed and defaultsMask together with the
        // current, possibly default-filled, values, so re-execution can call this function again.
        ls6 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CircularIndicatorRestart(modifier2, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaultsMask);
        }
    }

    public static final void LinearProgressIndicator(lb3 progress, yb5 modifier,
                                                     long color, long trackColor, int strokeCap,
                                                     float thickness, ob3 drawContent,
                                                     ud3 composer, int changed) {
        composer.Y(-339970038);
        // Only progress is compared here, giving 4 if it changed and 2 if not. 0xb6480 sets fixed
        // slot bits for every other parameter.
        int dirty = changed | (composer.h(progress) ? 4 : 2) | 0xb6480;
        long trackColorOut;
        long colorOut;
        ob3 drawContentOut;
        if (composer.N(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.S();
            woa empty = vg1.a;
            int dirty2;
            ob3 effectiveDrawContent;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // When defaults are being skipped, the caller's drawContent is used unchanged and
                // the slots from color through drawContent are cleared.
                dirty2 = dirty & ~0x381f80;
                effectiveDrawContent = drawContent;
            } else {
                // In the default branch, color, trackColor, thickness, strokeCap and drawContent
                // are always replaced; the replacement draw block captures the new color and is
                // cached until that color changes.
                color = ob1.e(cca.d, composer);
                trackColor = ob1.e(cca.e, composer);
                boolean colorChanged = composer.e(color);
                Object value = composer.K();
                if (colorChanged || value == empty) {
                    value = new ColorLambda(6, color);
                    composer.h0(value);
                }
                effectiveDrawContent = (ob3) value;
                dirty2 = dirty & ~0x381f80;
                thickness = 4.0f;
                strokeCap = 1;
            }
            composer.q();
            // Slot 0 reads 4 only when the progress comparison found a change, which forces a new
            // delegate.
            int progressChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object progressValue = composer.K();
            if (progressChanged != 0 || progressValue == empty) {
                // The progress source is wrapped once and reused from the slot. Later code keys
                // its own caches on this wrapper rather than on progress.
                progressValue = new ProgressLambda(7, progress);
                composer.h0(progressValue);
            }
            lb3 progressDelegate = (lb3) progressValue;
            yb5 merged = modifier.p(i6.a);
            boolean delegateChanged = composer.f(progressDelegate);
            Object semanticsValue = composer.K();
            if (delegateChanged || semanticsValue == empty) {
                semanticsValue = new ProgressSemanticsLambda(10, progressDelegate);
                composer.h0(semanticsValue);
            }
            // The semantics block is cached per progress wrapper and merged into the modifier,
            // together with i6.a and the fixed values 240 and 4.
            yb5 modifier2 = uq7.l(mh7.a(merged, true, (ob3) semanticsValue), 240.0f, 4.0f);
            boolean invalid = composer.f(progressDelegate) | composer.e(trackColor) | composer.e(color) | composer.f(effectiveDrawContent);
            Object contentValue = composer.K();
            // The cached content is reused only if the progress wrapper, both colors and the draw
            // block all compare equal and the slot is filled. Both branches set the same outputs,
            // which the restart object then uses.
            if (!invalid && contentValue != empty) {
                drawContentOut = effectiveDrawContent;
                colorOut = color;
                trackColorOut = trackColor;
            } else {
                trackColorOut = trackColor;
                colorOut = color;
                drawContentOut = effectiveDrawContent;
                LinearIndicatorContent content = new LinearIndicatorContent(strokeCap, thickness, progressDelegate, trackColorOut, colorOut, drawContentOut);
                composer.h0(content);
                contentValue = content;
            }
            oq3.b(modifier2, (ob3) contentValue, composer, 0);
        } else {
            // When skipped, the caller's own color, trackColor and drawContent are what the
            // restart object records.
            composer.Q();
            colorOut = color;
            trackColorOut = trackColor;
            drawContentOut = drawContent;
        }
        ls6 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LinearIndicatorRestart(progress, modifier, colorOut, trackColorOut, strokeCap, thickness, drawContentOut, changed);
        }
    }

    public static final void IndeterminateDotsIndicator(yb5 modifier, long color, long trackColor,
                                                        int strokeCap, float thickness, ud3 composer,
                                                        int changed) {
        Float one = 1.0f;
        Float zero = 0.0f;
        composer.Y(567589233);
        // 0x6c90 sets fixed slot bits for every parameter, so no argument is compared and only
        // composer.N decides whether to skip.
        int dirty = changed | 0x6c90;
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                // These four values are replaced only in the default branch; on the skipping path
                // the caller's values are kept.
                color = ob1.e(cca.d, composer);
                trackColor = ob1.e(cca.e, composer);
                strokeCap = 1;
                thickness = 4.0f;
            }
            composer.q();
            ou3 transition = d2b.T(1, composer);

            // Four tracks of 1750 each run from 0 to 1 inside staggered windows: 0-1000, 250-1250,
            // 650-1500 and 900-1750. For example, dot 3 stays at 0 until 650 and reaches 1 at
            // 1500, so the dots rise in sequence.
            kd4 keyframes1 = new kd4();
            keyframes1.a = 1750;
            // The assignment returns standardEasing, which is reused as the easing for the first
            // keyframe of the other three tracks.
            iu1 easing = (iu1) (keyframes1.a(zero, 0).b = standardEasing);
            keyframes1.a(one, 1000);
            mu3 dot1 = d2b.i(transition, 0.0f, 1.0f, yg5.G(new ld4(keyframes1), 6), composer, 4536, 8);
            kd4 keyframes2 = new kd4();
            keyframes2.a = 1750;
            keyframes2.a(zero, 250).b = easing;
            keyframes2.a(one, 1250);
            mu3 dot2 = d2b.i(transition, 0.0f, 1.0f, yg5.G(new ld4(keyframes2), 6), composer, 4536, 8);
            kd4 keyframes3 = new kd4();
            keyframes3.a = 1750;
            keyframes3.a(zero, 650).b = easing;
            keyframes3.a(one, 1500);
            mu3 dot3 = d2b.i(transition, 0.0f, 1.0f, yg5.G(new ld4(keyframes3), 6), composer, 4536, 8);
            kd4 keyframes4 = new kd4();
            keyframes4.a = 1750;
            keyframes4.a(zero, 900).b = easing;
            keyframes4.a(one, 1750);
            mu3 dot4 = d2b.i(transition, 0.0f, 1.0f, yg5.G(new ld4(keyframes4), 6), composer, 4536, 8);
            yb5 modifier4 = uq7.l(mh7.a(modifier.p(i6.a), true, new ConfigLambda(20)), 240.0f, 4.0f);
            // The dot content is rebuilt only if an animation or either color differs, or the slot
            // is empty. strokeCap and thickness are not compared.
            boolean invalid = composer.f(dot1) | composer.e(trackColor) | composer.f(dot2) | composer.e(color) | composer.f(dot3) | composer.f(dot4);
            Object value = composer.K();
            if (invalid || value == vg1.a) {
                DotsIndicatorContent content = new DotsIndicatorContent(strokeCap, thickness, dot1, trackColor, dot2, color, dot3, dot4);
                composer.h0(content);
                value = content;
            }
            oq3.b(modifier4, (ob3) value, composer, 0);
        } else {
            composer.Q();
        }
        ls6 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DotsIndicatorRestart(modifier, color, trackColor, strokeCap, thickness, changed);
        }
    }

    public static final void drawStrokeLine(df2 $this$drawStrokeLine, float x, float y,
                                            long color, x18 stroke) {
        // Half the stroke width pads both ends. A width of 100 with stroke 8 gives pad 4 and a
        // drawn width of 92.
        float pad = stroke.a / 2.0f;
        // Width is read from the high 32 bits of g() as float bits.
        float availableWidth = Float.intBitsToFloat((int) ($this$drawStrokeLine.g() >> 32)) - (2.0f * pad);
        // Each long packs two floats, with the first in the high 32 bits and the second in the low
        // 32 bits. The pad is used for both components of the first pair, and availableWidth for
        // both components of the second.
        $this$drawStrokeLine.L0(color, x, y, (((long) Float.floatToRawIntBits(pad)) << 32) | (((long) Float.floatToRawIntBits(pad)) & 4294967295L), (((long) Float.floatToRawIntBits(availableWidth)) << 32) | (((long) Float.floatToRawIntBits(availableWidth)) & 4294967295L), stroke);
    }

    public static final void drawProgressSegment(df2 $this$drawProgressSegment, float start,
                                                 float end, long color, float strokeWidth,
                                                 int strokeCap) {
        // g() packs width in the high 32 bits and height in the low 32 bits; the line is drawn at
        // half the height.
        float width = Float.intBitsToFloat((int) ($this$drawProgressSegment.g() >> 32));
        float height = Float.intBitsToFloat((int) ($this$drawProgressSegment.g() & 4294967295L));
        float centerY = height / 2.0f;
        boolean ltr = $this$drawProgressSegment.getLayoutDirection() == ck4.Ltr;

        // Fractions are mirrored for right-to-left. With width 200, start 0.2 and end 0.5, LTR
        // spans 40..100 and RTL spans 100..160.
        float visualStart = (ltr ? start : 1.0f - end) * width;
        float visualEnd = (ltr ? end : 1.0f - start) * width;
        // A cap of 0, or a box taller than wide, draws the straight segment with no clamping and
        // no zero-length check.
        if (strokeCap == 0 || height > width) {
            df2.C0($this$drawProgressSegment, color, (((long) Float.floatToRawIntBits(visualStart)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), (((long) Float.floatToRawIntBits(visualEnd)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), strokeWidth, 0, 496);
            return;
        }
        // keep the rounded caps inside the bounds
        float minPx = strokeWidth / 2.0f;
        float maxPx = width - minPx;
        // Example: width 200, stroke 8. Ends are clamped to 4..196, so start 0 becomes 4 and end 1
        // becomes 196, keeping the cap ends inside the box.
        if (visualStart < minPx) {
            visualStart = minPx;
        }
        if (visualStart > maxPx) {
            visualStart = maxPx;
        }
        if (visualEnd < minPx) {
            visualEnd = minPx;
        }
        if (visualEnd > maxPx) {
            visualEnd = maxPx;
        }
        // Equal start and end draw nothing, even though the clamped points could still produce a
        // visible capped dot.
        if (Math.abs(end - start) > 0.0f) {
            df2.C0($this$drawProgressSegment, color, (((long) Float.floatToRawIntBits(visualStart)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), (((long) Float.floatToRawIntBits(visualEnd)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L), strokeWidth, strokeCap, 480);
        }
    }
}
