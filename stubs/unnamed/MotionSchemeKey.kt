// Stand-in for material3's motion scheme keys (MotionSchemeKey) that EffectKit.motionSpec reads.
package unnamed

enum class MotionSchemeKey { DefaultEffects }
