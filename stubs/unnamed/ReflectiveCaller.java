package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/** Stand-in for kotlin-reflect's Caller: what a reflected callable invokes, its type and parameters. */
public interface ReflectiveCaller {
    Member getMember();

    Type getReturnType();

    List getParameters();

    boolean isBound();
}
