// Replacement for Kawa's gnu.kawa.functions.GetNamedPart: object:name, the procedure that calls the
// object's public method of that name, its arguments converted to the method's parameter types.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure() {
            public Object applyN(Object[] callArgs) throws Throwable {
                for (Method method : target.getClass().getMethods()) {
                    Class<?>[] types = method.getParameterTypes();
                    // Kawa chooses among overloads by argument types, but this stub takes the
                    // first public method with this name and argument count, whichever it is.
                    if (method.getName().equals(name) && types.length == callArgs.length) {
                        Object[] converted = new Object[types.length];
                        for (int i = 0; i < types.length; i++) {
                            converted[i] = convert(callArgs[i], types[i]);
                        }
                        try {
                            Object result = method.invoke(target, converted);
                            // Scheme's #t and #f are the one TRUE and FALSE
                            return result instanceof Boolean ? (Object) Boolean.valueOf((Boolean) result) : result;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new NoSuchMethodException(target.getClass().getName() + "." + name);
            }
        };
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class) {
                return number.intValue();
            }
            if (type == long.class) {
                return number.longValue();
            }
            if (type == float.class) {
                return number.floatValue();
            }
            if (type == double.class) {
                return number.doubleValue();
            }
        }
        return type == String.class && value instanceof CharSequence ? value.toString() : value;
    }
}
