// Stand-in for Gson's renamed type holder: the reflected type it stands for.
package unnamed;

public interface TypeProvider {
    java.lang.reflect.Type getType();
}
