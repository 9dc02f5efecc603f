/*
 * Six shared SpringConfig constants, each built once through AnimationSpecs.spring, plus a
 * singleton INSTANCE.
 */
package unnamed;

/**
 * A collection of preset spring specs.
 */
public final class SpringPresets {
    public static final SpringPresets INSTANCE = new SpringPresets();
    /**
     * The BOUNCY presets pass 0.9 and the SMOOTH ones 1.0 as the first argument. The second rises
     * from SLOW to MEDIUM to FAST, for example 300, 700 and 1400 for BOUNCY.
     */
    public static final SpringConfig BOUNCY_MEDIUM = AnimationSpecs.spring(0.9F, 700.0F, null, 4);
    public static final SpringConfig BOUNCY_FAST = AnimationSpecs.spring(0.9F, 1400.0F, null, 4);
    public static final SpringConfig BOUNCY_SLOW = AnimationSpecs.spring(0.9F, 300.0F, null, 4);
    public static final SpringConfig SMOOTH_MEDIUM = AnimationSpecs.spring(1.0F, 1600.0F, null, 4);
    public static final SpringConfig SMOOTH_FAST = AnimationSpecs.spring(1.0F, 3800.0F, null, 4);
    public static final SpringConfig SMOOTH_SLOW = AnimationSpecs.spring(1.0F, 800.0F, null, 4);
}
