// Stand-in for an obfuscated base class of the Google ads mobile SDK (ym6): holds a scope (b), a map (c) and a callback (d).
package unnamed;

public abstract class ym6 {
    public final Object b;
    public final Object c;
    public final Object d;

    public ym6(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
