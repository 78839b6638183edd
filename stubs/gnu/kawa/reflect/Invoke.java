// Replacement for Kawa's gnu.kawa.reflect.Invoke: make, which builds an object from its class name
// and constructor arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = Class.forName(args[0].toString());
        search:
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length - 1) {
                continue;
            }
            for (int i = 0; i < types.length; i++) {
                // Kawa converts arguments to match a constructor, but here each must already be an
                // instance, so primitive parameters never match.
                if (!types[i].isInstance(args[i + 1])) {
                    continue search;
                }
            }
            try {
                return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new NoSuchMethodException("no constructor of " + type.getName() + " for these arguments");
    }
}
