// Stand-in for Field search options (klb): modifiers required (c) and excluded (d), type (e), exact match (g), skipped types (h), start index (f).
package unnamed

class klb {
    @JvmField var a = false
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e: Class<*> = Any::class.java
    @JvmField var f = 0
    @JvmField var g = false
    @JvmField var h: Set<Class<*>> = emptySet()
}
